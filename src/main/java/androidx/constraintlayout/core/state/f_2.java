/*
 * Bundles several single-method callbacks into one class whose instances differ only by an int
 * type fixed at construction. isValidValue picks a value rule by type: a non-empty string, a
 * non-negative long, or a long from 1 to 100. isValid demands a non-empty list for every type. The
 * two a methods build h20 arrays through v50 and rf2, extract reads from an Android Context
 * through FirebaseCommonRegistrar, and getInterpolation defers to Transition.g. No method here
 * changes a field, so each call depends only on type and its argument, and the static instances
 * can be shared freely.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import schema.RangeLimits;
import schema.StringTemplates;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.a3_2;
import com.yandex.div2.b1_2;
import com.yandex.div2.b2_2;
import com.yandex.div2.e1_2;
import com.yandex.div2.g0_2;
import com.yandex.div2.j1_2;
import com.yandex.div2.j2_2;
import com.yandex.div2.o0_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.q0_2;
import com.yandex.div2.t0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x0_2;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.impl.l20;
import com.yandex.mobile.ads.impl.rf2;
import com.yandex.mobile.ads.impl.v50;


import pp.b_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Shared implementation of several small callbacks; type selects the behaviour.
public final class f_2 implements Interpolator, LibraryVersionComponent.VersionExtractor, ValueCheck, ListCheck, l20 {
    /**
     * Each instance keeps one type for its lifetime. Only check and isValid branch on it; the other
     * callbacks behave the same for every instance. The values listed here skip 5, 17 and 20, but
     * the constructor is public, so other values can still reach the switches.
     */
    public static final f_2 t = new f_2(0);
    public static final f_2 u = new f_2(1);
    /**
     * Type 2 reaches the non-empty string case in isValidValue, while u above, with type 1, gets
     * the percent rule.
     */
    public static final f_2 v = new f_2(2);
    public static final f_2 w = new f_2(3);
    public static final f_2 x = new f_2(4);
    public static final f_2 y = new f_2(6);
    public static final f_2 z = new f_2(7);
    public static final f_2 A = new f_2(8);
    public static final f_2 B = new f_2(9);
    public static final f_2 C = new f_2(10);
    public static final f_2 D = new f_2(11);
    public static final f_2 E = new f_2(12);
    public static final f_2 F = new f_2(13);
    public static final f_2 G = new f_2(14);
    public static final f_2 H = new f_2(15);
    /**
     * Type 16 gives this shared instance the non-negative long rule in isValidValue, while its
     * isValid still goes to the default non-empty list branch.
     */
    public static final f_2 I = new f_2(16);
    public static final f_2 J = new f_2(18);
    public static final f_2 K = new f_2(19);
    public static final f_2 L = new f_2(21);
    /**
     * Public and final, so callers can read which rule an instance applies but can never switch it
     * after construction.
     */
    public final int type;

    /**
     * Any int is accepted without a range check; a value that matches no case goes to the default
     * branch of each switch.
     */
    public f_2(int i) {
        type = i;
    }

    @Override
    public boolean isValidValue(Object value) {
        // Any type without its own case falls to the percent rule at the bottom, so adding a case
        // here takes that type out of the 1 to 100 check.
        boolean result = true;
        // The cast in each case fixes the expected input: a String for 2, 4, 6, 13 and 19, and a
        // Long for every other type. A value of the other boxed type throws ClassCastException
        // rather than returning false.
        switch (type) {
            case 2:
                {
                    // A null string throws at checkNotNull, so null is never reported as merely
                    // invalid; an empty string returns false, and a string of length 1 such as "a"
                    // returns true.
                    String s = (String) value;
                    com.yandex.div2.b_2 defaults = com.yandex.div2.b_2.g_4;
                    Intrinsics.checkNotNull(s, "it");
                    return s.length() < 1 ? false : result;
                }
            case 4:
                {
                    String s = (String) value;
                    Function3<String, JSONObject, op.c_2, b_2<String>> reader = StringTemplates.TEXT_READER;
                    Intrinsics.checkNotNull(s, "it");
                    return s.length() < 1 ? false : result;
                }
            case 5:
                {
                    // Unboxing a null Long throws NullPointerException. Only values below zero
                    // fail, so -1 returns false while 0 and 5 return true.
                    long longValue = (Long) value;
                    g0_2.c_2 defaults = g0_2.h;
                    return longValue < 0L ? false : result;
                }
            case 6:
                {
                    String s = (String) value;
                    o0_2.b_2.b_3 defaults = o0_2.b_2.f;
                    Intrinsics.checkNotNull(s, "it");
                    return s.length() < 1 ? false : result;
                }
            case 13:
                {
                    String s = (String) value;
                    DivAccessibility accessibility = a2_2.L;
                    Intrinsics.checkNotNull(s, "it");
                    return s.length() < 1 ? false : result;
                }
            case 16:
                {
                    // Same rule as case 5: a negative count fails, and zero passes.
                    long longValue = (Long) value;
                    DivTabs.d_2 defaults = DivTabs.K;
                    return longValue < 0L ? false : result;
                }
            case 17:
                {
                    long longValue = (Long) value;
                    p2_2.j_2 defaults = p2_2.b0;
                    return longValue < 0L ? false : result;
                }
            case 19:
                {
                    String s = (String) value;
                    a3_2.e_2 defaults = a3_2.N;
                    Intrinsics.checkNotNull(s, "it");
                    return s.length() < 1 ? false : result;
                }
            default:
                {
                    // Accepts 1 through 100 inclusive: 0 fails, 1 and 100 pass, and 101 fails.
                    // This branch serves type = 0, 1, 3 and every other type not listed above.
                    long longValue = (Long) value;
                    RangeLimits limits = RangeLimits.PERCENT;
                    return longValue <= 0L || longValue > 100L ? false : result;
                }
        }
    }

    @Override
    public boolean isValid(List list) {
        // Every branch, including the default, accepts only a list with at least one element. The
        // result therefore never depends on type, and an empty list is always rejected.
        boolean result = true;
        // No branch differs, so a new type needs no case here unless it must accept some other
        // list shape. A null list throws at checkNotNull instead of returning false.
        switch (type) {
            case 3:
                {
                    DivContainer.h_2 defaults = DivContainer.N;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 7:
                {
                    DivAccessibility accessibility = q0_2.J;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 8:
                {
                    t0_2.f_2 defaults = t0_2.J;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 9:
                {
                    b_2<Double> defaults = x0_2.h_4;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 10:
                {
                    DivAccessibility accessibility = b1_2.M;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 11:
                {
                    DivAccessibility accessibility = e1_2.T;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 12:
                {
                    DivAccessibility accessibility = j1_2.H;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 14:
                {
                    DivAccessibility accessibility = b2_2.G;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 15:
                {
                    DivAccessibility accessibility = j2_2.O;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            default:
                {
                    DivAccessibility accessibility = w2_2.b0_3;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
        }
    }

    @Override
    public h20[] a() {
        // Returns whatever v50.b() builds; type plays no part in the result.
        return v50.b();
    }

    @Override
    public h20[] a(Uri uri, Map map) {
        // Passes this instance together with the uri and map to rf2.a and returns its result
        // directly.
        return rf2.a(this, uri, map);
    }

    @Override
    public String extract(Object value) {
        // The argument must be a Context; anything else throws ClassCastException before
        // FirebaseCommonRegistrar.a runs.
        return FirebaseCommonRegistrar.a((Context) value);
    }

    @Override
    public float getInterpolation(float input) {
        // The curve does not depend on type, so every instance interpolates the same way.
        return Transition.g(input);
    }
}
