/*
 * Provides shared, stateless callbacks, each fixed to one int kind: value and list validators for
 * parsed data, two bundle decoders, a statement-to-string mapper and two h20 array factories.
 * Callers pick an instance and pass it wherever one of the implemented interfaces is expected; the
 * kind set at construction is the only state and never changes. The validators accept non-empty
 * strings, non-negative longs, doubles from 0 to 1 and non-empty lists. On null, or on a value of
 * the wrong boxed type, they throw rather than return false.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.w_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivInput;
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
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.impl.l20;
import com.yandex.mobile.ads.impl.n81;
import com.yandex.mobile.ads.impl.rf2;
import com.yandex.mobile.ads.impl.ui_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import templates.CountTemplate;
import templates.StringTemplate;

import app.validation.ListCheck;
import app.validation.ValueCheck;

/**
 * One class serves several single-method interfaces, and kind picks the behaviour inside each method.
 * Each method handles only some kinds and sends the rest to its default branch.
 */
public final class a0_2 implements Function, com.google.android.exoplayer2.f_2.a_2, ValueCheck, ListCheck, l20, ui_2.a_2 {
    /**
     * Shared instances exist for kinds 0, 1, 3 to 12, 14 to 16, 18, 19 and 21 to 23. Kinds 2, 13,
     * 17 and 20 can only be had through the public constructor.
     */
    public static final a0_2 t;
    public static final a0_2 u;
    public static final a0_2 v;
    public static final a0_2 w;
    public static final a0_2 x;
    public static final a0_2 y;
    public static final a0_2 z;
    public static final a0_2 A;
    public static final a0_2 B;
    public static final a0_2 C;
    public static final a0_2 D;
    public static final a0_2 E;
    public static final a0_2 F;
    public static final a0_2 G;
    public static final a0_2 H;
    public static final a0_2 I;
    public static final a0_2 J;
    public static final a0_2 K;
    public static final a0_2 L;
    public static final a0_2 M;
    /**
     * Set once at construction. isValidValue, isValid and fromBundle_2 read it to choose a branch,
     * and every other method ignores it.
     */
    public final int kind;

    static {
        t = new a0_2(0);
        u = new a0_2(1);
        v = new a0_2(3);
        w = new a0_2(4);
        x = new a0_2(5);
        y = new a0_2(6);
        z = new a0_2(7);
        A = new a0_2(8);
        B = new a0_2(9);
        C = new a0_2(10);
        D = new a0_2(11);
        E = new a0_2(12);
        F = new a0_2(14);
        G = new a0_2(15);
        H = new a0_2(16);
        I = new a0_2(18);
        J = new a0_2(19);
        K = new a0_2(21);
        L = new a0_2(22);
        M = new a0_2(23);
    }

    public a0_2(final int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValidValue(final Object o) {
        // Each branch returns this constant unless its range test fails, so true means the value
        // passed the check for that kind.
        final boolean valid = true;
        switch (kind) {
            case 3: {
                // String kinds (3, 8, 11, 12 and 13) accept any string of length 1 or more: "a"
                // passes and "" fails. A null throws NullPointerException from checkNotNull
                // instead of returning false.
                final String s = (String) o;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 4: {
                // Long kinds unbox first, so a null throws NullPointerException; 0 passes and -1
                // fails.
                final long longValue = (Long) o;
                // Reading this static field makes sure DivContainer is initialized, but its value
                // plays no part in the result. The same holds for every holder and template local
                // in these methods.
                final DivContainer.h_2 holder = DivContainer.N;
                return longValue < 0L ? false : valid;
            }
            case 6: {
                final long longValue = (Long) o;
                final h0_2.j_2 holder = h0_2.h_4;
                return longValue < 0L ? false : valid;
            }
            case 8: {
                final String s = (String) o;
                final r0_2.g_2 holder = r0_2.N;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 11: {
                final String s = (String) o;
                final DivInput.i_2 holder = DivInput.T;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 12: {
                final String s = (String) o;
                final StringTemplate template = StringTemplate.DEFAULT;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 13: {
                final String s = (String) o;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 15: {
                final long longValue = (Long) o;
                final CountTemplate template = CountTemplate.DEFAULT;
                return longValue < 0L ? false : valid;
            }
            case 16: {
                // Double kinds (16 and 18) accept only 0.0 to 1.0 inclusive: 0.5 passes and 1.2
                // fails. NaN also fails, because both comparisons are false for it.
                final double doubleValue = (Double) o;
                final k2_2.e_2 holder = k2_2.F;
                return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : valid;
            }
            case 17: {
                final long longValue = (Long) o;
                final DivTabs.TabTitleStyle.g_2 holder = DivTabs.TabTitleStyle.r;
                return longValue < 0L ? false : valid;
            }
            case 18: {
                final double doubleValue = (Double) o;
                final p2_2.j_2 holder = p2_2.b0;
                return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : valid;
            }
            case 20: {
                final long longValue = (Long) o;
                final a3_2.e_2 holder = a3_2.N;
                return longValue < 0L ? false : valid;
            }
            default: {
                // Kinds with no case of their own, such as 19 or 23, land here and must be given a
                // Long; a negative value fails.
                final long longValue = (Long) o;
                final e3_2.d_2 holder = e3_2.d_2.c_5;
                return longValue < 0L ? false : valid;
            }
        }
    }

    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(final Bundle bundle) {
        // Kind 1 decodes an ExoPlaybackException. Every other kind decodes a w_2.b_2 from a list
        // of integer flags.
        switch (this.kind) {
            case 1: {
                return ExoPlaybackException.a(bundle);
            }
            default: {
                final ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(w_2.b_2.u);
                // A bundle without the list yields the shared w_2.b_2.t rather than a new object.
                if (integerArrayList == null) {
                    return w_2.b_2.t;
                }
                final SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                // Each integer becomes a true entry, so the list [2, 5] sets flags 2 and 5. A
                // repeated value just sets the same flag again.
                for (int index = 0; index < integerArrayList.size(); index++) {
                    sparseBooleanArray.append(integerArrayList.get(index).intValue(), true);
                }
                return new w_2.b_2(new player.Flags(sparseBooleanArray, null), null);
            }
        }
    }

    @Override
    public final boolean isValid(final List list) {
        final boolean valid = true;
        switch (kind) {
            case 5: {
                final x_2.d_2 holder = x_2.D;
                // Every list kind applies one rule: the list must be non-null and hold at least
                // one element. An empty list returns false, and a null throws
                // NullPointerException.
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
            case 7: {
                final p0_2 holder = p0_2.f_4;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
            case 9: {
                final DivAccessibility accessibility = com.yandex.div2.u0_2.J;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
            case 10: {
                final DivAccessibility accessibility = y0_2.S;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
            case 14: {
                final DivAccessibility accessibility = a2_2.L;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
            default: {
                // Kinds without a case, such as 0 or 23, still get the same non-empty test here.
                final DivAccessibility accessibility = w2_2.b0_3;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
        }
    }

    @Override
    public final h20[] a() {
        // Ignores kind and returns whatever j_2.b() builds.
        return com.yandex.mobile.ads.impl.j_2.b();
    }

    @Override
    public final h20[] a(final Uri uri, final Map map) {
        // Ignores kind and passes this instance on to rf2.a together with the uri and map.
        return rf2.a(this, uri, map);
    }

    /**
     * Ignores kind, so every instance runs the statement as a single-string query.
     */
    @Override
    public final Object apply(final Object obj) {
        return ((SupportSQLiteStatement)obj).simpleQueryForString();
    }

    /**
     * Ignores kind; every kind builds the same n81 wrapper from the bundle.
     */
    @Override
    public final ui_2 fromBundle(final Bundle bundle) {
        return new n81(bundle);
    }
}
