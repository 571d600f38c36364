/*
 * Bundles several single-check validators in one class, with the int kind picking the check:
 * isValidValue accepts a non-negative Long for some kinds and a non-empty String for others,
 * isValid accepts any non-empty list, apply runs a compiled update statement, and onFailure
 * ignores the exception. The preset KIND_ instances are shared static objects, and kind is final,
 * so each instance always applies the same rule. Callers must pass the argument type that matches
 * the kind, since a mismatch fails at the cast.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import app.validation2.IndexRule;
import app.validation2.LabelRule;

import com.google.android.gms.tasks.OnFailureListener;

import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.a3_2;
import com.yandex.div2.e3_2;
import com.yandex.div2.h0_2;
import com.yandex.div2.k2_2;
import com.yandex.div2.p0_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.r0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x_2;
import com.yandex.div2.y0_2;

import pp.b_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONObject;


/*
 * Several small validators and callbacks in one class; kind selects the variant.
 */
public final class NonNegativeValidator implements Function, OnFailureListener, ValueCheck, ListCheck
{
    /**
     * Shared presets, one per listed kind; they can be reused freely because they hold no state
     * besides kind.
     */
    public static final NonNegativeValidator KIND_0 = new NonNegativeValidator(0);
    public static final NonNegativeValidator KIND_1 = new NonNegativeValidator(1);
    public static final NonNegativeValidator KIND_2 = new NonNegativeValidator(2);
    public static final NonNegativeValidator KIND_3 = new NonNegativeValidator(3);
    public static final NonNegativeValidator KIND_4 = new NonNegativeValidator(4);
    public static final NonNegativeValidator KIND_5 = new NonNegativeValidator(5);
    public static final NonNegativeValidator KIND_6 = new NonNegativeValidator(6);
    public static final NonNegativeValidator KIND_7 = new NonNegativeValidator(7);
    public static final NonNegativeValidator KIND_8 = new NonNegativeValidator(8);
    public static final NonNegativeValidator KIND_9 = new NonNegativeValidator(9);
    public static final NonNegativeValidator KIND_10 = new NonNegativeValidator(10);
    public static final NonNegativeValidator KIND_13 = new NonNegativeValidator(13);
    public static final NonNegativeValidator KIND_14 = new NonNegativeValidator(14);
    public static final NonNegativeValidator KIND_16 = new NonNegativeValidator(16);
    public static final NonNegativeValidator KIND_17 = new NonNegativeValidator(17);
    public static final NonNegativeValidator KIND_18 = new NonNegativeValidator(18);
    public static final NonNegativeValidator KIND_19 = new NonNegativeValidator(19);
    public static final NonNegativeValidator KIND_20 = new NonNegativeValidator(20);
    public static final NonNegativeValidator KIND_21 = new NonNegativeValidator(21);
    /**
     * Chooses the branch in isValidValue and isValid; apply and onFailure never read it.
     */
    public final int kind;

    public NonNegativeValidator(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public boolean isValidValue(final Object o) {
        // Kinds 6, 15, 17, 20 and every kind not listed below take a Long and pass when it is zero
        // or more; kinds 3, 11, 12 and 13 take a String and pass when it has at least one
        // character. For example kind 0 with 5L returns true and with -1L false; kind 13 with a
        // zero-length string returns false.
        switch (this.kind) {
            default: {
                // Unboxing throws ClassCastException for a non-Long argument and
                // NullPointerException for null.
                final long longValue = (Long) o;
                final e3_2.d_2 companion = e3_2.d_2.c_5;
                // Zero counts as valid; only negative values fail.
                return longValue >= 0;
            }
            case 17: {
                final long longValue2 = (Long) o;
                final DivTabs.TabTitleStyle.g_2 constant = DivTabs.TabTitleStyle.r;
                return longValue2 >= 0;
            }
            case 15: {
                final long longValue3 = (Long) o;
                final DivSlideTransition.c_2 constant2 = DivSlideTransition.f;
                return longValue3 >= 0;
            }
            case 6: {
                final long longValue4 = (Long) o;
                final h0_2.j_2 companion = h0_2.h_4;
                return longValue4 >= 0;
            }
            case 13: {
                final String s = (String) o;
                // checkNotNullParameter rejects a null String by throwing before length is read.
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 12: {
                final String s2 = (String) o;
                final LabelRule defaults = LabelRule.DEFAULT;
                Intrinsics.checkNotNullParameter(s2, "it");
                if (s2.length() >= 1) {
                    return true;
                }
                // Leaving the switch on a failed length check reaches the final return false,
                // giving the same result as kind 13's direct comparison.
                break;
            }
            case 11: {
                final String s3 = (String) o;
                final DivInput.i_2 companion = DivInput.T;
                Intrinsics.checkNotNullParameter(s3, "it");
                if (s3.length() >= 1) {
                    return true;
                }
                break;
            }
            case 3: {
                final String s4 = (String) o;
                final Function3<String, JSONObject, op.c_2, b_2<Long>> reader = IndexRule.INDEX_READER;
                Intrinsics.checkNotNullParameter(s4, "it");
                if (s4.length() >= 1) {
                    return true;
                }
                break;
            }
            case 20: {
                final long longValue5 = (Long) o;
                final a3_2.e_2 companion = a3_2.N;
                return longValue5 >= 0;
            }
        }
        // Reached only by the String kinds 3, 11 and 12 when the text has no characters.
        return false;
    }

    @Override
    public boolean isValid(final List list) {
        // Every branch applies the same rule, true for a list with one or more elements, so the
        // kind changes no result here; an empty list gives false and a null list throws from
        // checkNotNullParameter.
        switch (this.kind) {
            default: {
                final DivAccessibility accessibility = w2_2.b0_3;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                final DivAccessibility accessibility = y0_2.S;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 9: {
                final DivAccessibility accessibility = com.yandex.div2.u0_2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                final r0_2.g_2 companion = r0_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 7: {
                final p0_2 defaults = p0_2.f_4;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 4: {
                final DivContainer.h_2 companion = DivContainer.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                final x_2.d_2 companion = x_2.D;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                final DivAccessibility accessibility = a2_2.L;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 16: {
                final k2_2.e_2 constant = k2_2.F;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 18: {
                final p2_2.j_2 companion = p2_2.b0;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    /**
     * Drops the reported exception without logging or rethrowing, so a failed task ends silently
     * when this instance is its listener.
     */
    @Override
    public void onFailure(final Exception ex) {
    }

    /**
     * Runs the statement passed in as an UPDATE or DELETE and returns the affected row count boxed
     * as an Integer; kind is not consulted.
     */
    @Override
    public Object apply(final Object o) {
        return ((SupportSQLiteStatement)o).executeUpdateDelete();
    }
}
