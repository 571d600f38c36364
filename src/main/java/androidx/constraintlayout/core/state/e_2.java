/*
 * Holds shared validator instances, each fixed to an integer code, plus an interpolation that
 * forwards to Transition.e whatever the code. isValid is true for any non-empty list under every
 * code. isValidValue uses the code to choose one of three rules: a non-empty String, a Long of
 * zero or more, or a Double in the closed range 0 to 1. Instances hold no state beyond the final
 * code, so one shared instance can serve any number of callers.
 */
package androidx.constraintlayout.core.state;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.a3_2;
import com.yandex.div2.b1_2;
import com.yandex.div2.b2_2;
import com.yandex.div2.c3_2;
import com.yandex.div2.e1_2;
import com.yandex.div2.g0_2;
import com.yandex.div2.j1_2;
import com.yandex.div2.j2_2;
import com.yandex.div2.o0_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.q0_2;
import com.yandex.div2.t0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x_2;
import com.yandex.div2.y0_2;

import java.util.List;

/**
 * The shared instances differ only in kind. getInterpolation ignores it, while both validators switch
 * on it.
 */
public final class e_2 implements Interpolator, ValueCheck, ListCheck {

    /**
     * Codes 2, 3, 7 and 18 have isValidValue cases but no shared instance here. Shared codes 0, 6,
     * 8, 10, 15 and 19 fall to the default String rule.
     */
    public static final e_2 t = new e_2(0);
    public static final e_2 u = new e_2(1);
    public static final e_2 v = new e_2(4);
    public static final e_2 w = new e_2(5);
    public static final e_2 x = new e_2(6);
    public static final e_2 y = new e_2(8);
    public static final e_2 z = new e_2(9);
    public static final e_2 A = new e_2(10);
    public static final e_2 B = new e_2(11);
    public static final e_2 C = new e_2(12);
    public static final e_2 D = new e_2(13);
    public static final e_2 E = new e_2(14);
    public static final e_2 F = new e_2(15);
    public static final e_2 G = new e_2(16);
    public static final e_2 H = new e_2(17);
    public static final e_2 I = new e_2(19);
    // Selects which of the shared behaviours this instance performs.
    public final int kind;

    public e_2(int i) {
        this.kind = i;
    }

    @Override public float getInterpolation(float f) {
        return Transition.e(f);
    }



    /**
     * Codes 6, 8 and 10 and the default all give the same result: true only when size() is at
     * least 1, so an empty list gives false. Each first reads a static field, which initializes
     * that field's class if it is not yet initialized.
     */
    @Override public boolean isValid(List list) {
        boolean valid = true;
        switch (kind) {
            case 6: {
                DivAccessibility accessibility = q0_2.J;
                return list.size() < 1 ? false : valid;
            }
            case 8: {
                DivAccessibility accessibility = y0_2.S;
                return list.size() < 1 ? false : valid;
            }
            case 10: {
                DivAccessibility accessibility = e1_2.T;
                return list.size() < 1 ? false : valid;
            }
            // Every shared code other than 6, 8 and 10 lands here; for example, code 0 with a
            // one-element list returns true.
            default: {
                DivTabs.d_2 companion = DivTabs.K;
                return list.size() < 1 ? false : valid;
            }
        }
    }

    /**
     * The expected argument type depends on kind, and a mismatch throws ClassCastException. Strings
     * must be non-empty, and Longs must be zero or more. A null Long or Double throws
     * NullPointerException when unboxed.
     */
    @Override public boolean isValidValue(Object obj) {
        boolean valid = true;
        switch (kind) {
            case 1: {
                String s = (String) obj;
                DivAction action = DivAction.h;
                return s.length() < 1 ? false : valid;
            }
            case 2: {
                long longValue = (Long) obj;
                DivContainer.h_2 companion = DivContainer.N;
                return longValue < 0L ? false : valid;
            }
            case 3: {
                long longValue = (Long) obj;
                x_2.d_2 companion = x_2.D;
                return longValue < 0L ? false : valid;
            }
            case 4: {
                long longValue = (Long) obj;
                g0_2.c_2 companion = g0_2.h;
                return longValue < 0L ? false : valid;
            }
            case 5: {
                String s = (String) obj;
                o0_2.b_2.b_3 companion = o0_2.b_2.f;
                return s.length() < 1 ? false : valid;
            }
            // Codes 7 and 9 take a Double. Because the test is written as negations, NaN fails:
            // 0.0 and 1.0 pass, but 1.2 and NaN do not.
            case 7: {
                double doubleValue = (Double) obj;
                t0_2.f_2 companion = t0_2.J;
                return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : valid;
            }
            case 9: {
                double doubleValue = (Double) obj;
                DivAccessibility accessibility = b1_2.M;
                return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : valid;
            }
            case 11: {
                long longValue = (Long) obj;
                DivAccessibility accessibility = j1_2.H;
                return longValue < 0L ? false : valid;
            }
            case 12: {
                String s = (String) obj;
                DivAccessibility accessibility = a2_2.L;
                return s.length() < 1 ? false : valid;
            }
            case 13: {
                long longValue = (Long) obj;
                DivAccessibility accessibility = b2_2.G;
                return longValue < 0L ? false : valid;
            }
            case 14: {
                long longValue = (Long) obj;
                j2_2.s0_2.i_2 companion = j2_2.s0_2.f_4;
                return longValue < 0L ? false : valid;
            }
            case 16: {
                long longValue = (Long) obj;
                p2_2.j_2 companion = p2_2.b0;
                return longValue < 0L ? false : valid;
            }
            case 17: {
                long longValue = (Long) obj;
                DivAccessibility accessibility = w2_2.b0_3;
                return longValue < 0L ? false : valid;
            }
            case 18: {
                long longValue = (Long) obj;
                a3_2.e_2 companion = a3_2.N;
                return longValue < 0L ? false : valid;
            }
            // Unlike the defaults in c_2 and d_2, this default expects a String. Shared code 0
            // given "" returns false and given "a" returns true, while passing it a Long throws
            // ClassCastException.
            default: {
                String s = (String) obj;
                c3_2 instance = c3_2.j_3;
                return s.length() < 1 ? false : valid;
            }
        }
    }
}
