/*
 * Acts as a table of small validators keyed by an integer type. isValidValue accepts non-empty
 * strings, non-negative or positive longs, or doubles in [0, 1], and isValid requires a non-empty
 * list. fromBundle_2 ignores the type and rebuilds an e0_2.b_2 from Bundle fields, including an
 * optional nested bundle. The constants are shared instances, and type is final, so their
 * behaviour cannot change.
 */
package app.playback;

import android.os.Bundle;

import app.validation.ListCheck;
import app.validation.ValueCheck;
import app.validation2.a3_2;
import app.validation2.o1_2;
import app.validation2.v2;

import com.google.android.exoplayer2.f_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivInput;
import com.yandex.div2.a2_2;
import com.yandex.div2.i2_2;
import com.yandex.div2.l2_2;
import com.yandex.div2.n2_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x1_2;
import com.yandex.div2.y0_2;

import java.util.List;

import org.json.JSONObject;

/**
 * Only isValidValue and isValid switch on type; fromBundle_2 and a(String) never read it.
 */
public final class ValueValidator implements f_2.a_2, uo.n, ValueCheck, ListCheck {
    public static final ValueValidator VALIDATOR_0 = new ValueValidator(0);
    public static final ValueValidator VALIDATOR_1 = new ValueValidator(1);
    public static final ValueValidator VALIDATOR_2 = new ValueValidator(2);
    public static final ValueValidator VALIDATOR_3 = new ValueValidator(3);
    public static final ValueValidator VALIDATOR_4 = new ValueValidator(4);
    public static final ValueValidator VALIDATOR_5 = new ValueValidator(5);
    public static final ValueValidator VALIDATOR_6 = new ValueValidator(6);
    public static final ValueValidator VALIDATOR_8 = new ValueValidator(8);
    public static final ValueValidator VALIDATOR_9 = new ValueValidator(9);
    public static final ValueValidator VALIDATOR_10 = new ValueValidator(10);
    public static final ValueValidator VALIDATOR_11 = new ValueValidator(11);
    public static final ValueValidator VALIDATOR_12 = new ValueValidator(12);
    public static final ValueValidator VALIDATOR_13 = new ValueValidator(13);
    public static final ValueValidator VALIDATOR_15 = new ValueValidator(15);
    public static final ValueValidator VALIDATOR_16 = new ValueValidator(16);
    public static final ValueValidator VALIDATOR_17 = new ValueValidator(17);
    public static final ValueValidator VALIDATOR_18 = new ValueValidator(18);
    public static final ValueValidator VALIDATOR_19 = new ValueValidator(19);
    /**
     * This type code is fixed at construction; a code with no case in a switch takes that switch's
     * default.
     */
    public final int type;

    public ValueValidator(int type) {
        this.type = type;
    }

    @Override
    public boolean a(String it) {
        uo.n.a_2 instance = uo.n.a_2.a;
        return false;
    }

    /**
     * Casts the value to String, Long or Double according to the type. A null throws
     * NullPointerException, and a mismatched class throws ClassCastException instead of returning
     * false.
     */
    @Override
    public boolean isValidValue(Object it) {
        // The unused static reads keep the owning classes initialized.
        switch (this.type) {
            case 2:
                {
                    String str = (String) it;
                    kotlin.jvm.functions.Function3<String, JSONObject, op.c_2, v2> reader = aq.k0_2.c;
                    return str.length() >= 1;
                }
            case 3:
                {
                    String str = (String) it;
                    DivAccessibility accessibility = com.yandex.div2.s_2.N;
                    return str.length() >= 1;
                }
            case 4:
                {
                    long value = (Long) it;
                    DivAccessibility accessibility = com.yandex.div2.y.D;
                    return value >= 0L;
                }
            case 5:
                {
                    long value = (Long) it;
                    com.yandex.div2.h0_2.j_2 companion = com.yandex.div2.h0_2.h_4;
                    return value >= 0L;
                }
            case 6:
                {
                    String str = (String) it;
                    com.yandex.div2.p0_2.g_2.g_3 companion = com.yandex.div2.p0_2.g_2.f_4;
                    return str.length() >= 1;
                }
            case 7:
                {
                    double value = (Double) it;
                    com.yandex.div2.r0_2.g_2 companion = com.yandex.div2.r0_2.N;
                    // The range is closed: 0.0 and 1.0 pass, 1.5 and -0.1 fail, and NaN fails
                    // because every comparison with it is false.
                    return value >= 0.0 && value <= 1.0;
                }
            case 11:
                {
                    String str = (String) it;
                    pp.b_2<Boolean> defaultValue = o1_2.e;
                    return str.length() >= 1;
                }
            case 12:
                {
                    double value = (Double) it;
                    x1_2.b_2 companion = x1_2.g;
                    // Uses the same closed [0, 1] range as type 7.
                    return value >= 0.0 && value <= 1.0;
                }
            case 14:
                {
                    long value = (Long) it;
                    i2_2.d_2 companion = i2_2.N;
                    return value >= 0L;
                }
            case 15:
                {
                    double value = (Double) it;
                    DivAccessibility accessibility = l2_2.F;
                    return value >= 0.0 && value <= 1.0;
                }
            case 16:
                {
                    String str = (String) it;
                    DivAccessibility accessibility = n2_2.K;
                    return str.length() >= 1;
                }
            case 19:
                {
                    long value = (Long) it;
                    a3_2.f_2.d_2 companion = a3_2.f_2.c_5;
                    // Among the long checks, only type 19 excludes zero; types 4, 5 and 14 accept
                    // it.
                    return value > 0L;
                }
            default:
                {
                    String str = (String) it;
                    // Types 0, 1, 8, 9, 10, 13, 17 and 18, and any other unlisted code, land here,
                    // so only the empty string fails.
                    return str.length() >= 1;
                }
        }
    }

    /**
     * Each field falls back to a default when its key is missing. An empty bundle therefore gives
     * 0, -9223372036854775807, 0, the shared a_2.y value and false.
     */
    @Override
    public f_2 fromBundle_2(Bundle bundle) {
        int intValue = bundle.getInt(com.google.android.exoplayer2.e0_2.b_2.z, 0);
        // The fallback equals Long.MIN_VALUE + 1.
        long firstLong = bundle.getLong(com.google.android.exoplayer2.e0_2.b_2.A, -9223372036854775807L);
        long secondLong = bundle.getLong(com.google.android.exoplayer2.e0_2.b_2.B, 0L);
        boolean flag = bundle.getBoolean(com.google.android.exoplayer2.e0_2.b_2.C, false);
        Bundle nestedBundle = bundle.getBundle(com.google.android.exoplayer2.e0_2.b_2.D);
        // A nested bundle is rebuilt through the f_2.a_2 held in a_2.E. Without one, the existing
        // a_2.y instance is reused and no new object is built.
        com.google.android.exoplayer2.source.ads.a_2 nested = nestedBundle != null
                ? (com.google.android.exoplayer2.source.ads.a_2) ((f_2.a_2) com.google.android.exoplayer2.source.ads.a_2.E)
                .fromBundle_2(nestedBundle) : com.google.android.exoplayer2.source.ads.a_2.y;
        com.google.android.exoplayer2.e0_2.b_2 result = new com.google.android.exoplayer2.e0_2.b_2();
        // The result is created empty and then filled by j. The flag is read before the nested
        // value but passed last, so keep this argument order when editing.
        result.j(null, null, intValue, firstLong, secondLong, nested, flag);
        return result;
    }

    /**
     * Every case requires at least one element, so all type codes give the same answer. A null
     * list throws NullPointerException.
     */
    @Override
    public boolean isValid(List list) {
        switch (this.type) {
            case 8:
                {
                    DivAccessibility accessibility = com.yandex.div2.u0_2.J;
                    return list.size() >= 1;
                }
            case 9:
                {
                    DivAccessibility accessibility = y0_2.S;
                    return list.size() >= 1;
                }
            case 10:
                {
                    DivInput.i_2 companion = DivInput.T;
                    return list.size() >= 1;
                }
            case 13:
                {
                    DivAccessibility accessibility = a2_2.L;
                    return list.size() >= 1;
                }
            case 17:
                {
                    p2_2.k_2.b_2 companion = p2_2.k_2.e;
                    return list.size() >= 1;
                }
            default:
                {
                    w2_2.k1_2.f_2 companion = w2_2.k1_2.e_4;
                    return list.size() >= 1;
                }
        }
    }
}
