/*
 * Gathers several single-method callbacks into one class whose instances differ only by an int
 * type fixed at construction. isValidValue chooses a value rule by type: a non-empty string, a
 * double from 0 to 1, or a non-negative long. isValid requires a non-empty list for every type.
 * createExtractors returns a single ExtractorStub whatever the source, fromBundle_2 rebuilds
 * DefaultTrackSelector parameters from a Bundle, and getInterpolation defers to Transition.c. No
 * method here changes a field, so the static instances can be shared between callers.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import schema.RangeLimits;


import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.a3_2;
import com.yandex.div2.b1_2;
import com.yandex.div2.b2_2;
import com.yandex.div2.d0_2;
import com.yandex.div2.e1_2;
import com.yandex.div2.j1_2;
import com.yandex.div2.j2_2;
import com.yandex.div2.o0_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.q0_2;
import com.yandex.div2.t0_2;
import com.yandex.div2.w0_2;
import com.yandex.div2.w2_2;

import trackselection.DefaultTrackSelector;


import formats.ExtractorStub;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import extractor.Extractor;
import extractor.ExtractorProvider;

// Shared implementation of several small callbacks; type selects the behaviour.
public final class h_2 implements Interpolator, ExtractorProvider, com.google.android.exoplayer2.f_2.a_2, ValueCheck, ListCheck {
    /**
     * Each instance keeps one type for its lifetime. The values listed here skip 1 and 2 and stop at
     * 19, so case 20 in check is reached only by an instance built with 20.
     */
    public static final h_2 t = new h_2(0);
    public static final h_2 u = new h_2(3);
    public static final h_2 v = new h_2(4);
    public static final h_2 w = new h_2(5);
    public static final h_2 x = new h_2(6);
    public static final h_2 y = new h_2(7);
    public static final h_2 z = new h_2(8);
    public static final h_2 A = new h_2(9);
    public static final h_2 B = new h_2(10);
    public static final h_2 C = new h_2(11);
    public static final h_2 D = new h_2(12);
    public static final h_2 E = new h_2(13);
    public static final h_2 F = new h_2(14);
    public static final h_2 G = new h_2(15);
    public static final h_2 H = new h_2(16);
    public static final h_2 I = new h_2(17);
    public static final h_2 J = new h_2(18);
    public static final h_2 K = new h_2(19);
    /**
     * Decides only which branch isValidValue and isValid take; the extractor, bundle and
     * interpolation methods ignore it.
     */
    public final int type;

    /**
     * Takes any int without a check; one that matches no case is handled by each switch's default
     * branch.
     */
    public h_2(int i) {
        type = i;
    }

    /**
     * Builds a fresh array holding a new ExtractorStub(0) on every call, so no two calls share the
     * array or the stub.
     */
    public Extractor[] createExtractors() {
        return new Extractor[]{new ExtractorStub(0)};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and map are ignored, so every source gets the same one-stub result as the
        // no-argument overload.
        return createExtractors();
    }

    @Override
    public boolean isValidValue(Object value) {
        // Any type without its own case falls to the non-negative rule at the bottom.
        boolean result = true;
        // The cast in each branch sets the input type: a String for 3, 5, 14 and 20, a Double for
        // 10, and a Long for every other type. A value of the wrong boxed type throws
        // ClassCastException rather than returning false.
        switch (type) {
            case 3:
                {
                    // A null string throws at checkNotNull; an empty string returns false, and any
                    // string of length 1 or more returns true.
                    String s = (String) value;
                    com.yandex.div2.b_2 defaults = com.yandex.div2.b_2.g_4;
                    Intrinsics.checkNotNull(s, "it");
                    return s.length() < 1 ? false : result;
                }
            case 5:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNull(s, "it");
                    return s.length() < 1 ? false : result;
                }
            case 10:
                {
                    double doubleValue = (Double) value;
                    w0_2.d_2 defaults = w0_2.h;
                    // Both ends are inclusive: 0.0 and 1.0 pass, while -0.1 and 1.5 fail. NaN also
                    // fails, because both comparisons with it are false, so each negated test is
                    // true.
                    return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : result;
                }
            case 14:
                {
                    String s = (String) value;
                    DivAccessibility accessibility = a2_2.L;
                    Intrinsics.checkNotNull(s, "it");
                    return s.length() < 1 ? false : result;
                }
            case 16:
                {
                    long longValue = (Long) value;
                    DivAccessibility accessibility = j2_2.O;
                    // Same non-negative rule as the default branch: -1 fails while 0 and 7 pass.
                    return longValue < 0L ? false : result;
                }
            case 19:
                {
                    long longValue = (Long) value;
                    DivAccessibility accessibility = w2_2.b0_3;
                    return longValue < 0L ? false : result;
                }
            case 20:
                {
                    String s = (String) value;
                    a3_2.e_2 defaults = a3_2.N;
                    Intrinsics.checkNotNull(s, "it");
                    return s.length() < 1 ? false : result;
                }
            default:
                {
                    // Serves types 0, 4, 6 to 9, 11 to 13, 15, 17 and 18, plus any unlisted value.
                    // There is no upper bound, so 101 and Long.MAX_VALUE both pass while -1 fails.
                    long longValue = (Long) value;
                    RangeLimits limits = RangeLimits.PERCENT;
                    return longValue < 0L ? false : result;
                }
        }
    }

    @Override
    public com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        DefaultTrackSelector.Parameters defaults = DefaultTrackSelector.Parameters.DEFAULT;
        // Each call builds a new Parameters object from the bundle through the builder, with null
        // as the builder's second argument; type plays no part.
        return new DefaultTrackSelector.Parameters.Builder(bundle, null).build();
    }

    @Override
    public boolean isValid(List list) {
        // Every branch, including the default, accepts only a list with at least one element. The
        // result never depends on type, and an empty list is always rejected.
        boolean result = true;
        // For example, a one-element list returns true for type 4 and for type 18 alike, while an
        // empty list returns false whatever the type.
        switch (type) {
            case 4:
                {
                    Function3<String, JSONObject, op.c_2, List<com.yandex.div2.q_2>> reader = com.yandex.div2.p_2.b;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 6:
                {
                    d0_2.d_2 defaults = d0_2.c_5;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 7:
                {
                    o0_2 defaults = o0_2.f;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 8:
                {
                    DivAccessibility accessibility = q0_2.J;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 9:
                {
                    t0_2.f_2 defaults = t0_2.J;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 11:
                {
                    DivAccessibility accessibility = b1_2.M;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 12:
                {
                    DivAccessibility accessibility = e1_2.T;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 13:
                {
                    DivAccessibility accessibility = j1_2.H;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 15:
                {
                    DivAccessibility accessibility = b2_2.G;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            case 17:
                {
                    DivTabs.d_2 defaults = DivTabs.K;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
            default:
                {
                    p2_2.j_2 defaults = p2_2.b0;
                    Intrinsics.checkNotNull(list, "it");
                    return list.size() < 1 ? false : result;
                }
        }
    }

    @Override
    public float getInterpolation(float input) {
        // The curve does not depend on type, so every instance interpolates the same way.
        return Transition.c(input);
    }
}
