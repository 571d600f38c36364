/*
 * Supplies shared callback objects whose behaviour is picked by an integer code fixed when each
 * one is built. isValid accepts any non-empty list whatever the code. isValidValue uses the code
 * to choose which test to apply: a non-empty String, a Long of zero or more, or a Double in the
 * closed range 0 to 1. apply picks one of two delegations by code. The remaining methods ignore
 * the code and forward to static helpers, so any instance gives the same result for them.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import app.validation2.b3_2;
import app.validation2.v0_2;

import com.applovin.impl.ql_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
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
import com.yandex.mobile.ads.impl.uv_2;

import kotlin.jvm.functions.Function3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import vc.i_2;
import vc.m;

/**
 * One class serves several callback interfaces. The shared instances below differ only in the code
 * kind. Each method that depends on kind switches on it, and any code without its own case gets that
 * switch's default branch.
 */
public final class c_2 implements Interpolator, Function, m, LibraryVersionComponent.VersionExtractor, en.e_2.a_2, ValueCheck, ListCheck, uv_2.a_2.a_3 {

    /**
     * Codes are not contiguous and each field's code is fixed here, so changing a number changes
     * which switch branch that field takes in every method at once.
     */
    public static final c_2 t = new c_2(0);
    public static final c_2 u = new c_2(1);
    public static final c_2 v = new c_2(2);
    public static final c_2 w = new c_2(4);
    public static final c_2 x = new c_2(5);
    public static final c_2 y = new c_2(6);
    public static final c_2 z = new c_2(7);
    public static final c_2 A = new c_2(8);
    public static final c_2 B = new c_2(11);
    public static final c_2 C = new c_2(12);
    public static final c_2 D = new c_2(13);
    public static final c_2 E = new c_2(14);
    public static final c_2 F = new c_2(15);
    public static final c_2 G = new c_2(16);
    public static final c_2 H = new c_2(17);
    public static final c_2 I = new c_2(18);
    public static final c_2 J = new c_2(19);
    public static final c_2 K = new c_2(21);
    public static final c_2 L = new c_2(22);
    public static final c_2 M = new c_2(24);
    public static final c_2 N = new c_2(25);
    // Selects which of the shared behaviours this instance performs.
    public final int kind;

    /**
     * Any int is stored unchecked; codes 9, 10, 20 and 23 have isValidValue cases but no shared
     * instance above, so only instances built here with those codes use them.
     */
    public c_2(int i) {
        this.kind = i;
    }

    /**
     * Ignores kind and returns whatever uv_2.e() gives, calling it again on every invocation.
     */
    @Override public Constructor a() {
        return uv_2.e();
    }

    /**
     * Forwards to Transition.b for every kind, so all instances interpolate identically.
     */
    @Override public float getInterpolation(float f) {
        return Transition.b(f);
    }

    /**
     * Every branch, the default included, returns true exactly when the list has at least one
     * element, so an empty list gives false and a null list throws NullPointerException at size().
     * The branches differ only in the non-constant static field they read first, and that read
     * makes the JVM initialize the field's declaring class if it is not yet initialized.
     */
    @Override public boolean isValid(List list) {
        boolean valid = true;
        switch (kind) {
            case 11: {
                DivAccessibility accessibility = q0_2.J;
                return list.size() < 1 ? false : valid;
            }
            case 12: {
                t0_2.f_2 companion = t0_2.J;
                return list.size() < 1 ? false : valid;
            }
            case 14: {
                DivAccessibility accessibility = b1_2.M;
                return list.size() < 1 ? false : valid;
            }
            case 15: {
                DivAccessibility accessibility = e1_2.T;
                return list.size() < 1 ? false : valid;
            }
            case 16: {
                DivAccessibility accessibility = j1_2.H;
                return list.size() < 1 ? false : valid;
            }
            case 18: {
                DivAccessibility accessibility = b2_2.G;
                return list.size() < 1 ? false : valid;
            }
            case 19: {
                DivAccessibility accessibility = j2_2.O;
                return list.size() < 1 ? false : valid;
            }
            case 21: {
                p2_2.j_2 companion = p2_2.b0;
                return list.size() < 1 ? false : valid;
            }
            // Shared codes 0–2, 4–8, 13, 17, 22, 24 and 25 land here and get the same non-empty
            // test.
            default: {
                DivAccessibility accessibility = w2_2.b0_3;
                return list.size() < 1 ? false : valid;
            }
        }
    }

    /**
     * Code 1 casts to SupportSQLiteDatabase and returns the boxed Boolean from
     * isDbLockedByCurrentThread. Every other code casts to ql_2 and returns the static delegate's
     * result. An argument of the wrong type for the code throws ClassCastException.
     */
    @Override public Object apply(Object obj) {
        switch (kind) {
            default:
                return AppLovinNativeAdImpl.x((ql_2) obj);
            case 1:
                return ((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread();
        }
    }

    /**
     * Both arguments are ignored. Each call gets a fresh one-element array from d(), so a caller
     * that changes its array affects no other caller.
     */
    @Override public i_2[] b(Uri uri, Map map) {
        return d();
    }

    /**
     * Casts to Context, so any other argument type throws ClassCastException; the string comes
     * from the registrar's static d.
     */
    @Override public String extract(Object obj) {
        return FirebaseCommonRegistrar.d((Context) obj);
    }

    /**
     * Forwards the stream to en.e_2.a, and any IOException from it propagates to the caller.
     */
    @Override public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return en.e_2.a(inputStream);
    }

    /**
     * The argument type depends on kind, and a wrong type throws ClassCastException. String codes
     * reject only the empty string. Long codes reject negatives but accept zero. A null Long
     * throws NullPointerException when unboxed.
     */
    @Override public boolean isValidValue(Object obj) {
        boolean valid = true;
        switch (kind) {
            case 6: {
                String s = (String) obj;
                com.yandex.div2.b_2 instance = com.yandex.div2.b_2.g_4;
                return s.length() < 1 ? false : valid;
            }
            case 7: {
                String s = (String) obj;
                DivContainer.h_2 companion = DivContainer.N;
                return s.length() < 1 ? false : valid;
            }
            case 8: {
                String s = (String) obj;
                Function3<String, JSONObject, op.c_2, pp.b_2<String>> reader = v0_2.c;
                return s.length() < 1 ? false : valid;
            }
            case 9: {
                long longValue = (Long) obj;
                g0_2.c_2 companion = g0_2.h;
                return longValue < 0L ? false : valid;
            }
            case 10: {
                String s = (String) obj;
                o0_2.b_2.b_3 companion = o0_2.b_2.f;
                return s.length() < 1 ? false : valid;
            }
            // Only code 13 checks a Double here. Because the test is written as negations, NaN
            // fails both comparisons: 0.0, 0.5 and 1.0 pass, while -0.1, 1.5 and NaN return false.
            case 13: {
                double doubleValue = (Double) obj;
                pp.b_2<Double> defaultValue = x0_2.h_4;
                return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : valid;
            }
            case 17: {
                long longValue = (Long) obj;
                DivAccessibility accessibility = a2_2.L;
                return longValue < 0L ? false : valid;
            }
            case 20: {
                long longValue = (Long) obj;
                DivTabs.d_2 companion = DivTabs.K;
                return longValue < 0L ? false : valid;
            }
            case 23: {
                String s = (String) obj;
                a3_2.e_2 companion = a3_2.N;
                return s.length() < 1 ? false : valid;
            }
            // Shared codes 0–5, 11, 12, 14–16, 18, 19, 21, 22, 24 and 25 reach this branch. For
            // example, code 0 given Long 0 returns true, and given -1 returns false.
            default: {
                long longValue = (Long) obj;
                b3_2 instance = b3_2.j;
                return longValue < 0L ? false : valid;
            }
        }
    }

    /**
     * Allocates a new array on every call, holding one dd.e_2 built with 0, two nulls and the
     * immutable shared empty list.
     */
    public i_2[] d() {
        return new i_2[]{new dd.e_2(0, null, null, Collections.emptyList())};
    }
}
