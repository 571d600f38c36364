/*
 * Groups several small callbacks in one class, with the final int kind choosing the branch in the
 * methods that switch on it. isValidValue checks a String, Long or Double, and isValid checks a
 * List. The a method picks one of two bundle readers: kind 1 goes one way and every other kind
 * goes the other. fromBundle_2 rebuilds an object from a Bundle field by field through a builder,
 * setting optional fields only when their key is present. The decoder factory, the array providers
 * and the database function ignore kind.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ValueCheck;

import app.validation.ListCheck;

import model.EntryModel;

import decoding.Decoder;
import decoding.DecoderFactory;

import decoders.DefaultDecoder;

import com.applovin.impl.do__2;
import com.applovin.impl.fy_2;
import com.applovin.impl.i8_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.m8_2;
import com.applovin.impl.mh_2;
import com.google.android.exoplayer2.r_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a3_2;
import com.yandex.div2.b1_2;
import com.yandex.div2.b2_2;
import com.yandex.div2.c0_2;
import com.yandex.div2.e1_2;
import com.yandex.div2.j1_2;
import com.yandex.div2.j2_2;
import com.yandex.div2.n0;
import com.yandex.div2.o_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.q0_2;
import com.yandex.div2.v0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.z1_2;

import java.util.List;
import java.util.Map;

import pp.b_2;

/**
 * Same scheme as the other merged callback class: kind picks the behavior, and unlisted kinds take
 * each switch's default.
 */
public final class g_2 implements Function, m2_2.a_2, m8_2, com.google.android.exoplayer2.f_2.a_2, DecoderFactory, ValueCheck, ListCheck {

    /**
     * Shared instances: t through J carry kinds 0 to 16, then K is 18, L 19, M 20, N 22 and O 23.
     * Of these, only u, with kind 1, takes the first branch of a.
     */
    public static final g_2 t = new g_2(0);
    public static final g_2 u = new g_2(1);
    public static final g_2 v = new g_2(2);
    public static final g_2 w = new g_2(3);
    public static final g_2 x = new g_2(4);
    public static final g_2 y = new g_2(5);
    public static final g_2 z = new g_2(6);
    public static final g_2 A = new g_2(7);
    public static final g_2 B = new g_2(8);
    public static final g_2 C = new g_2(9);
    public static final g_2 D = new g_2(10);
    public static final g_2 E = new g_2(11);
    public static final g_2 F = new g_2(12);
    public static final g_2 G = new g_2(13);
    public static final g_2 H = new g_2(14);
    public static final g_2 I = new g_2(15);
    public static final g_2 J = new g_2(16);
    public static final g_2 K = new g_2(18);
    public static final g_2 L = new g_2(19);
    public static final g_2 M = new g_2(20);
    public static final g_2 N = new g_2(22);
    public static final g_2 O = new g_2(23);

    // Selects which of the merged callbacks this instance runs.
    public final int kind;

    /**
     * Any int is accepted, and kinds without a case take each switch's default.
     */
    public g_2(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind and returns the result of fy_2.b() as is.
     */
    @Override
    public final i8_2[] a_7() {
        return fy_2.b();
    }

    /**
     * Ignores uri and headers and delegates to d on every call, so each caller gets a fresh array.
     */
    @Override
    public final Decoder[] createDecoders(
            Uri uri,
            Map responseHeaders
    ) {
        return d();
    }

    /**
     * Kind decides the expected type: String for 6, 8, 12, 21 and the default, Long for 7, 10, 11,
     * 17 and 22, and Double for 14. A value of another type throws ClassCastException, and a null
     * number throws NullPointerException when unboxed. A null String throws from
     * checkNotNullParameter.
     */
    @Override
    public final boolean isValidValue(Object value) {
        boolean ret;
        long longValue;
        String it;
        boolean valid;
        switch (kind) {
            case 6: {
                it = (String) value;
                DivAccessibility accessibility = DivAccessibility.f;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                // Only the empty string fails; a single space has length 1 and passes.
                if (it.length() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 7: {
                longValue = (Long) value;
                b_2<Long> defaultValue = o_2.d_4;

                valid = true;

                // Zero passes: 0 is valid and -1 is not.
                if (longValue < 0L) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 8: {
                it = (String) value;
                // Case 8 applies the same null check and length rule as the other string cases.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.length() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 10: {
                longValue = (Long) value;
                n0 companion = n0.c_5;

                valid = true;

                if (longValue < 0L) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 11: {
                longValue = (Long) value;
                DivAccessibility accessibility = q0_2.J;

                valid = true;

                if (longValue < 0L) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 12: {
                it = (String) value;
                com.yandex.div2.t0_2.f_2 companion = com.yandex.div2.t0_2.J;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.length() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 14: {
                double doubleValue = (Double) value;
                DivAccessibility accessibility = b1_2.M;

                valid = true;

                // Written as "not greater than zero" so that NaN fails too, since every comparison
                // with NaN is false. So 0.5 passes, while 0.0, -1.0 and NaN all fail.
                if (!(doubleValue > 0.0)) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 17: {
                longValue = (Long) value;
                z1_2.f_2 companion = z1_2.L;

                valid = true;

                if (longValue < 0L) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 21: {
                it = (String) value;
                p2_2.j_2 companion = p2_2.b0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.length() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 22: {
                longValue = (Long) value;
                DivAccessibility accessibility = w2_2.b0_3;

                valid = true;

                if (longValue < 0L) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            // The default treats value as a non-empty String. Among the shared instances, kinds 0
            // to 5, 9, 13, 15, 16, 18, 19, 20 and 23 land here.
            default: {
                it = (String) value;
                EntryModel companion = EntryModel.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.length() < 1) {
                    valid = false;
                }

                ret = valid;
            }
        }

        return ret;
    }

    /**
     * Builds a new one-element array on every call, so a caller may keep or change it without
     * affecting later calls.
     */
    public Decoder[] d() {
        return new Decoder[]{new DefaultDecoder(0)};
    }

    /**
     * Ignores kind and copies each field from its own key. A missing CharSequence, nested Bundle
     * or Uri key yields null through Bundle's getters. Ints and booleans are written only when
     * their key is present, so the builder keeps its own values otherwise.
     */
    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        r_2.b_2 builder = new r_2.b_2();
        builder.a = bundle.getCharSequence(r_2.b0);
        builder.b = bundle.getCharSequence(r_2.c0);
        builder.c = bundle.getCharSequence(r_2.d0);
        builder.d = bundle.getCharSequence(r_2.e0);
        builder.e = bundle.getCharSequence(r_2.f0);
        builder.f = bundle.getCharSequence(r_2.g0);
        builder.g = bundle.getCharSequence(r_2.h0);
        // The byte array is cloned before it is stored, so the builder does not share the array
        // held by the bundle; a missing array stays null.
        byte[] byteArray = bundle.getByteArray(r_2.k0);
        String key = r_2.D0;
        // containsKey is checked first because getInt returns 0 for a missing key; this keeps an
        // absent value (null) apart from a stored 0.
        Integer integer = bundle.containsKey(key) ? Integer.valueOf(bundle.getInt(key)) : null;
        builder.j = byteArray != null ? (byte[]) byteArray.clone() : null;
        builder.k = integer;
        // The getParcelable result is cast to Uri, so a parcelable of another type under this key
        // throws ClassCastException.
        builder.l = (Uri) bundle.getParcelable(r_2.l0);
        builder.x = bundle.getCharSequence(r_2.w0);
        builder.y = bundle.getCharSequence(r_2.x0);
        builder.z = bundle.getCharSequence(r_2.y0);
        builder.C = bundle.getCharSequence(r_2.B0);
        builder.D = bundle.getCharSequence(r_2.C0);
        builder.E = bundle.getCharSequence(r_2.E0);
        builder.G = bundle.getBundle(r_2.H0);
        key = r_2.i0;
        // The nested value is decoded only when the key exists and holds a non-null Bundle;
        // otherwise h is not assigned here at all.
        if (bundle.containsKey(key)) {
            Bundle nestedBundle = bundle.getBundle(key);
            if (nestedBundle != null) {
                builder.h = (com.google.android.exoplayer2.z_2) ((b0_2) com.google.android.exoplayer2.z_2.t)
                        .fromBundle_2(nestedBundle);
            }
        }
        // Applies the same presence and non-null rule to a second nested object, which goes into
        // i.
        key = r_2.j0;
        if (bundle.containsKey(key)) {
            Bundle nestedBundle = bundle.getBundle(key);
            if (nestedBundle != null) {
                builder.i = (com.google.android.exoplayer2.z_2) ((b0_2) com.google.android.exoplayer2.z_2.t)
                        .fromBundle_2(nestedBundle);
            }
        }
        // From here on, each key is tested before reading, since getInt and getBoolean would
        // otherwise return 0 or false and overwrite the builder's value with it.
        key = r_2.m0;
        if (bundle.containsKey(key)) {
            builder.m = bundle.getInt(key);
        }
        key = r_2.n0_2;
        if (bundle.containsKey(key)) {
            builder.n = bundle.getInt(key);
        }
        key = r_2.o0;
        if (bundle.containsKey(key)) {
            builder.o = bundle.getInt(key);
        }
        key = r_2.G0;
        if (bundle.containsKey(key)) {
            builder.p = bundle.getBoolean(key);
        }
        key = r_2.p0;
        if (bundle.containsKey(key)) {
            builder.q = bundle.getBoolean(key);
        }
        key = r_2.q0;
        if (bundle.containsKey(key)) {
            builder.r = bundle.getInt(key);
        }
        key = r_2.r0;
        if (bundle.containsKey(key)) {
            builder.s = bundle.getInt(key);
        }
        key = r_2.s0;
        if (bundle.containsKey(key)) {
            builder.t = bundle.getInt(key);
        }
        key = r_2.t0;
        if (bundle.containsKey(key)) {
            builder.u = bundle.getInt(key);
        }
        key = r_2.u0;
        if (bundle.containsKey(key)) {
            builder.v = bundle.getInt(key);
        }
        key = r_2.v0;
        if (bundle.containsKey(key)) {
            builder.w = bundle.getInt(key);
        }
        key = r_2.z0;
        if (bundle.containsKey(key)) {
            builder.A = bundle.getInt(key);
        }
        key = r_2.A0;
        if (bundle.containsKey(key)) {
            builder.B = bundle.getInt(key);
        }
        key = r_2.F0;
        if (bundle.containsKey(key)) {
            builder.F = bundle.getInt(key);
        }
        // builder.a() turns the collected fields into the returned object, so it must run only
        // after every field above is set.
        return builder.a();
    }

    /**
     * All branches share one rule: the list must have at least one element. So size 1 passes, size
     * 0 fails, and null throws from checkNotNullParameter.
     */
    @Override
    public final boolean isValid(List it) {
        boolean ret;
        boolean valid;
        switch (kind) {
            case 9: {
                c0_2.b_2 companion = c0_2.c;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 13: {
                v0_2.h_2 companion = v0_2.S;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 15: {
                DivAccessibility accessibility = e1_2.T;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 16: {
                DivAccessibility accessibility = j1_2.H;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 18: {
                DivAccessibility accessibility = b2_2.G;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 19: {
                DivAccessibility accessibility = j2_2.O;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            case 20: {
                DivTabs.d_2 companion = DivTabs.K;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
                break;
            }
            // Kinds outside 9, 13, 15, 16, 18, 19 and 20 take this branch, with the same non-empty
            // rule.
            default: {
                a3_2.e_2 companion = a3_2.N;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                valid = true;

                if (it.size() < 1) {
                    valid = false;
                }

                ret = valid;
            }
        }

        return ret;
    }

    /**
     * Kind 1 (the shared instance u) reads the bundle with do__2.d; every other kind uses mh_2.b.
     * Both results are returned unchanged.
     */
    @Override
    public final m2_2 a(Bundle bundle) {
        m2_2 ret;
        switch (this.kind) {
            case 1:
                ret = do__2.d(bundle);
                break;
            default:
                ret = mh_2.b(bundle);
        }

        return ret;
    }

    /**
     * Passes this instance along, so the callee receives the same kind.
     */
    @Override
    public final i8_2[] a_8(Uri uri, Map responseHeaders) {
        // Neither uri nor responseHeaders is read here.
        return fy_2.a(this, uri, responseHeaders);
    }

    /**
     * Kind is ignored. The input must be a SupportSQLiteDatabase, or a ClassCastException is
     * thrown, and its isReadOnly result comes back boxed as a Boolean.
     */
    @Override
    public Object apply(Object input) {
        return ((SupportSQLiteDatabase) input).isReadOnly();
    }
}
