/*
 * Like c_2, provides shared callback objects whose behaviour is chosen by an integer code. isValid
 * returns true for any non-empty list under every code. isValidValue chooses by code among four
 * tests: a non-empty String, a Long of zero or more, a Double in the closed range 0 to 1, and, in
 * its default branch, a Long from 1 to 100. getInterpolation forwards to Transition.h. apply reads
 * the page size from the database it is given, and b returns a freshly built array. None of these
 * three methods looks at the code.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import app.validation2.b3_2;

import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAction;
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
import com.yandex.div2.x_2;

import java.util.List;
import java.util.Map;

import vc.i_2;
import vc.m;

/**
 * As in c_2, the shared instances differ only in kind. getInterpolation, apply and b behave the same
 * for every code.
 */
public final class d_2 implements Interpolator, Function, m, op.e_2.a_2, ValueCheck, ListCheck {

    /**
     * Codes 4, 6, 8 and 19 have isValidValue cases but no shared instance here. The 1-to-100
     * default of isValidValue serves shared codes 0–3, 5, 9–11, 13, 14, 18, 21 and 22.
     */
    public static final d_2 t = new d_2(0);
    public static final d_2 u = new d_2(1);
    public static final d_2 v = new d_2(2);
    public static final d_2 w = new d_2(3);
    public static final d_2 x = new d_2(5);
    public static final d_2 y = new d_2(7);
    public static final d_2 z = new d_2(9);
    public static final d_2 A = new d_2(10);
    public static final d_2 B = new d_2(11);
    public static final d_2 C = new d_2(12);
    public static final d_2 D = new d_2(13);
    public static final d_2 E = new d_2(14);
    public static final d_2 F = new d_2(15);
    public static final d_2 G = new d_2(16);
    public static final d_2 H = new d_2(17);
    public static final d_2 I = new d_2(18);
    public static final d_2 J = new d_2(20);
    public static final d_2 K = new d_2(21);
    public static final d_2 L = new d_2(22);
    // Selects which of the shared behaviours this instance performs.
    public final int kind;


    public d_2(int i) {
        this.kind = i;
    }

    /**
     * Forwards to Transition.h for all codes.
     */
    @Override public float getInterpolation(float f) {
        return Transition.h(f);
    }

    /**
     * Every branch returns true only for a list with at least one element, so an empty list gives
     * false and null throws NullPointerException. Each branch first reads a different static
     * field, which initializes that field's class if it is not yet initialized.
     */
    @Override public boolean isValid(List list) {
        boolean valid = true;
        switch (kind) {
            case 5: {
                DivContainer.h_2 companion = DivContainer.N;
                return list.size() < 1 ? false : valid;
            }
            case 9: {
                DivAccessibility accessibility = q0_2.J;
                return list.size() < 1 ? false : valid;
            }
            case 10: {
                t0_2.f_2 companion = t0_2.J;
                return list.size() < 1 ? false : valid;
            }
            case 11: {
                pp.b_2<Double> defaultValue = x0_2.h_4;
                return list.size() < 1 ? false : valid;
            }
            case 13: {
                DivAccessibility accessibility = e1_2.T;
                return list.size() < 1 ? false : valid;
            }
            case 14: {
                DivAccessibility accessibility = j1_2.H;
                return list.size() < 1 ? false : valid;
            }
            case 18: {
                DivTabs.d_2 companion = DivTabs.K;
                return list.size() < 1 ? false : valid;
            }
            // Shared codes 0–3, 7, 12, 15–17 and 20–22 reach this branch.
            default: {
                a3_2.e_2 companion = a3_2.N;
                return list.size() < 1 ? false : valid;
            }
        }
    }

    /**
     * This ignores kind. The argument must be a SupportSQLiteDatabase, and the page size is returned
     * boxed as a Long.
     */
    @Override public Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getPageSize();
    }

    /**
     * Ignores the Uri and the map and returns a new array from a() on each call.
     */
    @Override public i_2[] b(Uri uri, Map map) {
        return a();
    }

    /**
     * Each call allocates a one-element array holding a new dd.g_2 built with 0.
     */
    public i_2[] a() {
        return new i_2[]{new dd.g_2(0)};
    }

    /**
     * The expected argument type depends on kind. Strings must be non-empty, and Longs in most cases
     * must be zero or more. A wrong type throws ClassCastException, and a null number throws
     * NullPointerException on unboxing.
     */
    @Override public boolean isValidValue(Object obj) {
        boolean valid = true;
        switch (kind) {
            case 4: {
                String s = (String) obj;
                DivAction action = DivAction.h;
                return s.length() < 1 ? false : valid;
            }
            // Codes 6, 12 and 19 take a Double and accept the closed range 0 to 1. The negated
            // comparisons also reject NaN, so 1.0 passes while 1.0001 and NaN fail.
            case 6: {
                double doubleValue = (Double) obj;
                x_2.d_2 companion = x_2.D;
                return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : valid;
            }
            case 7: {
                long longValue = (Long) obj;
                g0_2.c_2 companion = g0_2.h;
                return longValue < 0L ? false : valid;
            }
            case 8: {
                String s = (String) obj;
                o0_2.b_2.b_3 companion = o0_2.b_2.f;
                return s.length() < 1 ? false : valid;
            }
            case 12: {
                double doubleValue = (Double) obj;
                DivAccessibility accessibility = b1_2.M;
                return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : valid;
            }
            case 15: {
                String s = (String) obj;
                DivAccessibility accessibility = a2_2.L;
                return s.length() < 1 ? false : valid;
            }
            case 16: {
                long longValue = (Long) obj;
                DivAccessibility accessibility = b2_2.G;
                return longValue < 0L ? false : valid;
            }
            case 17: {
                long longValue = (Long) obj;
                j2_2.s0_2.i_2 companion = j2_2.s0_2.f_4;
                return longValue < 0L ? false : valid;
            }
            case 19: {
                double doubleValue = (Double) obj;
                p2_2.j_2 companion = p2_2.b0;
                return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : valid;
            }
            case 20: {
                long longValue = (Long) obj;
                DivAccessibility accessibility = w2_2.b0_3;
                return longValue < 0L ? false : valid;
            }
            // This is the only bounded Long rule: a value of 0 or less, or above 100, fails. So 0
            // gives false, 1 and 100 give true, and 101 gives false. Zero is rejected here even
            // though the other Long branches accept it.
            default: {
                long longValue = (Long) obj;
                b3_2 instance = b3_2.j;
                return longValue <= 0L || longValue > 100L ? false : valid;
            }
        }
    }
}
