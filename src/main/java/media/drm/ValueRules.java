/*
 * Strategy object whose int kind picks its behaviour: it restores bundled objects, validates div
 * lists and scalar values, and adapts a few callbacks. The validation rules take four shapes: a
 * list needs at least one element, a string at least one character, a double must lie in [0, 1],
 * and a long must not be negative. A kind with no case of its own uses the default branch of each
 * switch, so one instance answers every interface it implements.
 */
package media.drm;

import android.os.Bundle;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import com.google.android.exoplayer2.n;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.b3_2;
import com.yandex.div2.e1_2;
import com.yandex.div2.i2_2;
import com.yandex.div2.l2_2;
import com.yandex.div2.n2_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.s0_2;
import com.yandex.div2.s_2;
import com.yandex.div2.u0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.y;
import com.yandex.div2.z1_2;
import com.yandex.mobile.ads.impl.ps1;
import com.yandex.mobile.ads.impl.ui_2;

import java.util.ArrayList;
import java.util.List;

import media.source.TrackSet;

public final class ValueRules implements com.google.android.exoplayer2.f_2.a_2, cc.d_2, ge.h_2, ValueCheck, ListCheck, ui_2.a_2 {

    /**
     * Kind 1 is the only kind that restores a TrackSet; its isValid and isValidValue calls fall to
     * the default branches, which require a non-empty list and a non-empty string.
     */
    public static final ValueRules GROUP_CREATOR = new ValueRules(1);
    /**
     * Kind 3 has no case in any switch, so every method takes its default branch; kinds 21, 22 and
     * 23 behave the same way.
     */
    public static final ValueRules DEFAULT_3 = new ValueRules(3);
    public static final ValueRules NON_EMPTY_LIST_5 = new ValueRules(5);
    /**
     * Kind 6 accepts a Double in [0, 1] through isValidValue.
     */
    public static final ValueRules UNIT_RANGE_6 = new ValueRules(6);
    public static final ValueRules NON_EMPTY_LIST_7 = new ValueRules(7);
    public static final ValueRules GALLERY_NON_EMPTY_LIST = new ValueRules(9);
    public static final ValueRules NON_EMPTY_LIST_10 = new ValueRules(10);
    public static final ValueRules NON_EMPTY_LIST_11 = new ValueRules(11);
    /**
     * Kind 12 accepts a Long of zero or more.
     */
    public static final ValueRules INDICATOR_NON_NEGATIVE = new ValueRules(12);
    /**
     * Kind 13 requires a non-empty String.
     */
    public static final ValueRules NON_EMPTY_STRING_13 = new ValueRules(13);
    public static final ValueRules PAGER_NON_EMPTY_LIST = new ValueRules(14);
    /**
     * Kind 16 is another check that a Double lies in [0, 1], like kinds 6 and 15.
     */
    public static final ValueRules SEPARATOR_UNIT_RANGE = new ValueRules(16);
    public static final ValueRules NON_EMPTY_STRING_17 = new ValueRules(17);
    public static final ValueRules NON_EMPTY_LIST_18 = new ValueRules(18);
    public static final ValueRules NON_EMPTY_LIST_19 = new ValueRules(19);
    public static final ValueRules DEFAULT_21 = new ValueRules(21);
    public static final ValueRules DEFAULT_22 = new ValueRules(22);
    public static final ValueRules DEFAULT_23 = new ValueRules(23);

    /**
     * Selector that every switch reads; it is set once at construction and not range-checked, so
     * any int is accepted.
     */
    public final int kind;

    public ValueRules(int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        // Only kind 1 builds a TrackSet. Every other kind, including 3, 21, 22 and 23, builds a
        // he.p_2.
        switch (this.kind) {
            case 1:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackSet.FIELD_FORMATS);
                // A missing formats list yields a TrackSet with no formats instead of failing; a
                // list that is present is converted through ge.c_2.a with n.H0.
                List list = parcelableArrayList == null ? ImmutableList.of() : ge.c_2.a(n.H0, parcelableArrayList);
                // A missing id becomes the empty string.
                return new TrackSet(bundle.getString(TrackSet.FIELD_ID, ""), (n[]) list.toArray(new n[0]));
            default:
                // Absent keys default to 0 for the three ints and 1.0f for the float, so an empty
                // Bundle gives (0, 0, 0, 1.0).
                return new he.p_2(bundle.getInt(he.p_2.x, 0), bundle.getInt(he.p_2.y, 0), bundle.getInt(he.p_2.z, 0), bundle.getFloat(he.p_2.A, 1.0f));
        }
    }

    /**
     * Casts the argument to the DRM event dispatcher type and calls its c(); any other type throws
     * ClassCastException.
     */
    @Override // ge.h_2
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).c();
    }

    /**
     * Every kind applies the same rule, and only the class loaded beforehand differs;
     * checkNotNullParameter rejects a null list with an exception.
     */
    @Override // app.validation.ListCheck
    public final boolean isValid(List itemsObjects) {
        int kind = this.kind;
        boolean valid = true;
        // The unused locals below load the owning class as a side effect.
        switch (kind) {
            case 5: {
                com.yandex.div2.f_2.l_2 defaults = com.yandex.div2.f_2.i_4;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObjects, "it");
                // size() < 1 means empty: [] gives false and [x] gives true.
                return itemsObjects.size() < 1 ? false : valid;
            }
            case 7: {
                DivAccessibility accessibility = y.D;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObjects, "it");
                return itemsObjects.size() < 1 ? false : valid;
            }
            case 9: {
                DivGallery.g_2 defaults = DivGallery.J;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObjects, "it");
                return itemsObjects.size() < 1 ? false : valid;
            }
            case 10: {
                DivAccessibility accessibility = s0_2.N;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObjects, "it");
                return itemsObjects.size() < 1 ? false : valid;
            }
            case 11: {
                DivAccessibility accessibility = u0_2.J;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObjects, "it");
                return itemsObjects.size() < 1 ? false : valid;
            }
            case 14: {
                DivPager.e_2 defaults = DivPager.H;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObjects, "it");
                return itemsObjects.size() < 1 ? false : valid;
            }
            case 18: {
                DivAccessibility accessibility = l2_2.F;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObjects, "it");
                return itemsObjects.size() < 1 ? false : valid;
            }
            case 19: {
                DivAccessibility accessibility = n2_2.K;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObjects, "it");
                return itemsObjects.size() < 1 ? false : valid;
            }
            default: {
                DivAccessibility accessibility = b3_2.O;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsObjects, "it");
                return itemsObjects.size() < 1 ? false : valid;
            }
        }
    }

    /**
     * Ignores kind and hands restoration to ps1.d_2.b.
     */
    @Override // com.yandex.mobile.ads.impl.ui_2.a_2
    public final ui_2 fromBundle(Bundle bundle) {
        return ps1.d_2.b(bundle);
    }

    /**
     * obj must be the boxed type its branch casts to: a mismatched type throws ClassCastException,
     * and null throws during unboxing in the Double and Long branches.
     */
    @Override // app.validation.ValueCheck
    public final boolean isValidValue(Object obj) {
        int kind = this.kind;
        boolean valid = true;
        switch (kind) {
            // Kinds 4, 13 and 17, and the default branch, require at least one character: "" fails
            // and "a" passes.
            case 4: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                return str.length() < 1 ? false : valid;
            }
            case 6: {
                double doubleValue = (Double) obj;
                DivAccessibility accessibility = s_2.N;
                // Both comparisons are false for NaN, so NaN is rejected along with values such as
                // -0.1 or 1.5, while 0.0 and 1.0 themselves pass.
                return !(doubleValue >= 0.0d) || !(doubleValue <= 1.0d) ? false : valid;
            }
            case 8:
                // Kinds 8, 12 and 20 accept zero and any positive long; -1 fails.
                return ((Long) obj).longValue() < 0L ? false : valid;
            case 12: {
                long longValue = (Long) obj;
                DivIndicator.e_2 defaults = DivIndicator.M;
                return longValue < 0L ? false : valid;
            }
            case 13: {
                String str = (String) obj;
                DivAccessibility accessibility = e1_2.T;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                return str.length() < 1 ? false : valid;
            }
            case 15: {
                double doubleValue = (Double) obj;
                z1_2.f_2 defaults = z1_2.L;
                return !(doubleValue >= 0.0d) || !(doubleValue <= 1.0d) ? false : valid;
            }
            case 16: {
                double doubleValue = (Double) obj;
                DivSeparator.d_2 defaults = DivSeparator.G;
                return !(doubleValue >= 0.0d) || !(doubleValue <= 1.0d) ? false : valid;
            }
            case 17: {
                String str = (String) obj;
                i2_2.d_2 defaults = i2_2.N;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                return str.length() < 1 ? false : valid;
            }
            case 20: {
                long longValue = (Long) obj;
                p2_2.m.f_2 defaults = p2_2.m.p;
                return longValue < 0L ? false : valid;
            }
            // Every kind without a case above, such as 1, 3, 5 or 23, lands here, so passing a
            // Double or a Long for those kinds throws ClassCastException.
            default: {
                String str = (String) obj;
                w2_2.m1_2.v_2 defaults = w2_2.m1_2.q_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                return str.length() < 1 ? false : valid;
            }
        }
    }

    /**
     * Ignores kind and serializes the extension message to a byte array.
     */
    @Override // cc.d_2
    public final Object apply(Object obj) {
        return ((MessagingClientEventExtension) obj).toByteArray();
    }
}
