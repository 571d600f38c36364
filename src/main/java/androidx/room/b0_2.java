/*
 * Provides shared, stateless callbacks fixed to an int kind: a codec scorer, value and list
 * validators, a rating decoder and a second bundle decoder. It also has a mapper that either reads
 * a long from a statement or forwards to b_2.E. Kind is set once at construction and is the only
 * state: isValidValue, isValid and apply branch on it, and the other methods ignore it. The
 * validators accept non-empty strings, non-negative longs and non-empty lists, and they throw on
 * null.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.ql_2;
import com.applovin.impl.sdk.ad.b_2;
import com.google.android.exoplayer2.c0_2;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.d_2;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.u_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.a3_2;
import com.yandex.div2.h0_2;
import com.yandex.div2.k2_2;
import com.yandex.div2.p0_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.r0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x_2;
import com.yandex.div2.y0_2;
import com.yandex.mobile.ads.impl.j60;
import com.yandex.mobile.ads.impl.ui_2;


import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;


import util.Util;

import templates.JsonTemplate;
import templates.StringTemplate;

import app.validation.ListCheck;
import app.validation.ValueCheck;

/**
 * One class serves several single-method interfaces, and kind picks the behaviour inside each one.
 * Methods without a switch behave the same for every instance.
 */
public final class b0_2 implements Function, com.google.android.exoplayer2.f_2.a_2, MediaCodecUtil.f_2, ValueCheck, ListCheck, ui_2.a_2 {
    /**
     * Shared instances exist for kinds 0 to 3, 5 to 11, 14, 15, 17 to 20, 22 and 23. Kinds 4, 12,
     * 13, 16 and 21 come only from the public constructor, although isValidValue has cases for
     * them.
     */
    public static final b0_2 t;
    public static final b0_2 u;
    public static final b0_2 v;
    public static final b0_2 w;
    public static final b0_2 x;
    public static final b0_2 y;
    public static final b0_2 z;
    public static final b0_2 A;
    public static final b0_2 B;
    public static final b0_2 C;
    public static final b0_2 D;
    public static final b0_2 E;
    public static final b0_2 F;
    public static final b0_2 G;
    public static final b0_2 H;
    public static final b0_2 I;
    public static final b0_2 J;
    public static final b0_2 K;
    public static final b0_2 L;
    /**
     * Set once at construction and read only by isValidValue, isValid and apply.
     */
    public final int kind;

    static {
        // These run once, when the class is initialized, so each static field refers to a single
        // instance for its kind.
        t = new b0_2(0);
        u = new b0_2(1);
        v = new b0_2(2);
        w = new b0_2(3);
        x = new b0_2(5);
        y = new b0_2(6);
        z = new b0_2(7);
        A = new b0_2(8);
        B = new b0_2(9);
        C = new b0_2(10);
        D = new b0_2(11);
        E = new b0_2(14);
        F = new b0_2(15);
        G = new b0_2(17);
        H = new b0_2(18);
        I = new b0_2(19);
        J = new b0_2(20);
        K = new b0_2(22);
        L = new b0_2(23);
    }

    public b0_2(final int i) {
        this.kind = i;
    }

    /**
     * Ignores kind. A name starting with OMX.google or c2.android scores 1, so
     * "c2.android.aac.decoder" gives 1. The named decoder scores -1 on SDK below 26. Anything else
     * scores 0.
     */
    @Override
    public final int a(final Object o) {
        // The cast requires a d_2, and its a field is the name the checks below test.
        final d_2 codecInfo = (d_2)o;
        final Pattern pattern = MediaCodecUtil.a;
        final String name = codecInfo.a;
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            // On SDK 26 and above, this decoder name falls through to 0 like any other name.
            if (Util.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return -1;
            }
            return 0;
        }
        return 1;
    }

    @Override
    public final boolean isValidValue(final Object o) {
        final boolean valid = true;
        switch (kind) {
            case 4: {
                // String kinds accept any length of 1 or more: "x" passes and "" fails. A null
                // throws NullPointerException from checkNotNull.
                final String s = (String) o;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 6: {
                final String s = (String) o;
                final x_2.d_2 holder = x_2.D;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 7: {
                // Long kinds (7, 12, 16 and 17) unbox first, so a null throws
                // NullPointerException; 0 passes and -5 fails.
                final long longValue = (Long) o;
                // Holder, template and reader locals like this one only read a static field, which
                // makes sure its class is initialized. The value never affects the result.
                final h0_2.j_2 holder = h0_2.h_4;
                return longValue < 0L ? false : valid;
            }
            case 8: {
                final String s = (String) o;
                final p0_2.g_2.g_3 holder = p0_2.g_2.f_4;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 9: {
                final String s = (String) o;
                final r0_2.g_2 holder = r0_2.N;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 11: {
                final String s = (String) o;
                final DivAccessibility accessibility = y0_2.S;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 12: {
                final long longValue = (Long) o;
                final DivInput.i_2 holder = DivInput.T;
                return longValue < 0L ? false : valid;
            }
            case 13: {
                final String s = (String) o;
                final StringTemplate template = StringTemplate.DEFAULT;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 14: {
                final String s = (String) o;
                final Function3<String, JSONObject, op.c_2, String> reader = JsonTemplate.TEXT_READER;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 16: {
                final long longValue = (Long) o;
                final DivSlideTransition.c_2 holder = DivSlideTransition.f;
                return longValue < 0L ? false : valid;
            }
            case 17: {
                final long longValue = (Long) o;
                final k2_2.e_2 holder = k2_2.F;
                return longValue < 0L ? false : valid;
            }
            case 18: {
                final String s = (String) o;
                final DivTabs.TabTitleStyle.g_2 holder = DivTabs.TabTitleStyle.r;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            case 21: {
                final String s = (String) o;
                final a3_2.e_2 holder = a3_2.N;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
            default: {
                // Kinds without a case, such as 0 or 22, are checked as strings here. They must be
                // given a String and fail when it is empty.
                final String s = (String) o;
                Intrinsics.checkNotNull(s, "it");
                return s.length() < 1 ? false : valid;
            }
        }
    }

    /**
     * Ignores kind and switches on the rating type stored in the bundle.
     */
    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle_2(final Bundle bundle) {
        // A missing rating-type key reads as -1. That value falls to the default branch and throws
        // IllegalArgumentException with "Unknown RatingType: -1".
        final int ratingType = bundle.getInt(com.google.android.exoplayer2.z_2.n, -1);
        switch (ratingType) {
            default: {
                throw new IllegalArgumentException(android.support.v4.media.IntConcat.concat("Unknown RatingType: ", ratingType));
            }
            // Types 0 to 3 each pass the same bundle to a shared decoder and cast its result to
            // z_2; for example, type 2 goes to c0_2.y.
            case 3: {
                return (com.google.android.exoplayer2.z_2) ((com.google.android.exoplayer2.f_2.a_2) d0_2.y).fromBundle_2(bundle);
            }
            case 2: {
                return (com.google.android.exoplayer2.z_2) ((com.google.android.exoplayer2.f_2.a_2) c0_2.y).fromBundle_2(bundle);
            }
            case 1: {
                return (com.google.android.exoplayer2.z_2) ((com.google.android.exoplayer2.f_2.a_2) u_2.w).fromBundle_2(bundle);
            }
            case 0: {
                return (com.google.android.exoplayer2.z_2) ((com.google.android.exoplayer2.f_2.a_2) o_2.y).fromBundle_2(bundle);
            }
        }
    }

    @Override
    public final boolean isValid(final List list) {
        final boolean valid = true;
        switch (kind) {
            // Every list kind requires a non-null list with at least one element. An empty list
            // returns false, and a null throws NullPointerException.
            case 5: {
                final DivContainer.h_2 holder = DivContainer.N;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
            case 10: {
                final DivAccessibility accessibility = com.yandex.div2.u0_2.J;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
            case 15: {
                final DivAccessibility accessibility = a2_2.L;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
            case 19: {
                final p2_2.j_2 holder = p2_2.b0;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
            default: {
                final DivAccessibility accessibility = w2_2.b0_3;
                Intrinsics.checkNotNull(list, "it");
                return list.size() < 1 ? false : valid;
            }
        }
    }

    @Override
    public final Object apply(final Object obj) {
        switch (this.kind) {
            // Every kind except 0 forwards to b_2.E, so obj must then be a ql_2.
            default: {
                return b_2.E((ql_2)obj);
            }
            case 0: {
                // Kind 0, which is the shared t instance, runs the statement as a single-value
                // query and returns the long boxed.
                return ((SupportSQLiteStatement)obj).simpleQueryForLong();
            }
        }
    }

    /**
     * Ignores kind; every kind decodes the bundle the same way.
     */
    @Override
    public final ui_2 fromBundle(final Bundle bundle) {
        return j60.b(bundle);
    }
}
