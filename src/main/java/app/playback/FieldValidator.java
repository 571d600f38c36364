/*
 * Each instance bundles several checks chosen by an integer type fixed at construction, and the
 * public constants are shared ready-made instances. isValidValue tests a single string or long,
 * isValid tests a list's size, and fromBundle_2 rebuilds one of two objects from a Bundle. The
 * remaining methods ignore the type and pass their work to c51, rf2 and jc1. No field changes
 * after construction.
 */
package app.playback;

import android.net.Uri;
import android.os.Bundle;

import app.validation.ListCheck;
import app.validation.ValueCheck;
import app.validation2.o1_2;
import app.validation2.z2_2;

import com.google.android.exoplayer2.f_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.h2_2;
import com.yandex.div2.k2_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.u1_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.y0_2;
import com.yandex.mobile.ads.impl.c51;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.impl.jc1;
import com.yandex.mobile.ads.impl.l20;
import com.yandex.mobile.ads.impl.rf2;
import com.yandex.mobile.ads.impl.ui_2;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One class answers several interfaces. The type code chosen at construction decides which branch
 * every switching method takes, and the methods without a switch ignore it.
 */
public final class FieldValidator implements f_2.a_2, ValueCheck, ListCheck, l20, ui_2.a_2 {
    public static final FieldValidator STAR_RATING_CREATOR = new FieldValidator(0);
    public static final FieldValidator NON_EMPTY_STRING_2 = new FieldValidator(2);
    public static final FieldValidator NON_EMPTY_STRING_3 = new FieldValidator(3);
    public static final FieldValidator NON_EMPTY_STRING_4 = new FieldValidator(4);
    public static final FieldValidator NON_NEGATIVE_LONG_5 = new FieldValidator(5);
    public static final FieldValidator NON_EMPTY_STRING_6 = new FieldValidator(6);
    public static final FieldValidator NON_EMPTY_LIST_7 = new FieldValidator(7);
    public static final FieldValidator NON_EMPTY_LIST_8 = new FieldValidator(8);
    public static final FieldValidator NON_EMPTY_LIST_9 = new FieldValidator(9);
    public static final FieldValidator POSITIVE_LONG_10 = new FieldValidator(10);
    public static final FieldValidator NON_EMPTY_STRING_11 = new FieldValidator(11);
    public static final FieldValidator NON_EMPTY_STRING_12 = new FieldValidator(12);
    public static final FieldValidator NON_EMPTY_STRING_13 = new FieldValidator(13);
    public static final FieldValidator NON_NEGATIVE_LONG_14 = new FieldValidator(14);
    public static final FieldValidator NON_EMPTY_LIST_17 = new FieldValidator(17);
    public static final FieldValidator NON_EMPTY_LIST_18 = new FieldValidator(18);
    public static final FieldValidator NON_EMPTY_LIST_21 = new FieldValidator(21);
    public static final FieldValidator NON_EMPTY_LIST_22 = new FieldValidator(22);
    /**
     * This is the type code read by each switch. A value with no matching case falls to that
     * switch's default; type 21, for example, accepts any non-empty string and any non-empty list.
     */
    public final int type;

    public FieldValidator(int type) {
        this.type = type;
    }

    /**
     * Any type other than 0, including every validator constant, takes the default branch here.
     */
    @Override
    public f_2 fromBundle_2(Bundle bundle) {
        // Type 0 rebuilds a StarRating; every other type rebuilds AudioAttributes.
        switch (this.type) {
            case 0:
                {
                    // Unused read that keeps the owning class initialized.
                    String key = com.google.android.exoplayer2.c0_2.w;
                    // The int stored under z_2.n is compared with 2 and the result is handed to
                    // ge.a_2.a. When the key is absent, the -1 default makes the comparison false.
                    ge.a_2.a(bundle.getInt(com.google.android.exoplayer2.z_2.n, -1) == 2);
                    // A bundle without this key yields 5.
                    int intValue = bundle.getInt(com.google.android.exoplayer2.c0_2.w, 5);
                    // A missing float, or one stored as exactly -1.0, picks the one-argument
                    // constructor. A bundle holding only 10 under w gives c0_2(10), while a stored
                    // 3.5 gives c0_2(10, 3.5f).
                    float floatValue = bundle.getFloat(com.google.android.exoplayer2.c0_2.x, -1.0f);
                    return floatValue == -1.0f ? new com.google.android.exoplayer2.c0_2(intValue)
                            : new com.google.android.exoplayer2.c0_2(intValue, floatValue);
                }
            default:
                {
                    // containsKey is checked so that each missing field gets its own default: 0,
                    // 0, 1, 1, 0 in order. getInt alone would give 0 for the third and fourth
                    // fields as well. An empty bundle yields a_2(0, 0, 1, 1, 0, null).
                    String firstKey = com.google.android.exoplayer2.audio.a_2.z;
                    int firstValue = bundle.containsKey(firstKey) ? bundle.getInt(firstKey) : 0;
                    String secondKey = com.google.android.exoplayer2.audio.a_2.A;
                    int secondValue = bundle.containsKey(secondKey) ? bundle.getInt(secondKey) : 0;
                    String thirdKey = com.google.android.exoplayer2.audio.a_2.B;
                    int thirdValue = bundle.containsKey(thirdKey) ? bundle.getInt(thirdKey) : 1;
                    String fourthKey = com.google.android.exoplayer2.audio.a_2.C;
                    int fourthValue = bundle.containsKey(fourthKey) ? bundle.getInt(fourthKey) : 1;
                    String fifthKey = com.google.android.exoplayer2.audio.a_2.D;
                    int fifthValue = bundle.containsKey(fifthKey) ? bundle.getInt(fifthKey) : 0;
                    return new com.google.android.exoplayer2.audio.a_2(firstValue, secondValue, thirdValue, fourthValue,
                            fifthValue, null);
                }
        }
    }

    /**
     * Casts the value to String or Long according to the type. A null throws NullPointerException,
     * and a value of another class throws ClassCastException instead of returning false.
     */
    @Override
    public boolean isValidValue(Object it) {
        // The unused static reads keep the owning classes initialized.
        switch (this.type) {
            case 2:
                {
                    String str = (String) it;
                    kotlin.jvm.functions.Function3<String, JSONObject, op.c_2, pp.b_2<String>> stringReader = aq.i0_2.b;
                    // A minimum length of 1 means the empty string is the only string rejected; "
                    // " passes.
                    return str.length() >= 1;
                }
            case 4:
                {
                    String str = (String) it;
                    DivAccessibility accessibility = com.yandex.div2.y.D;
                    return str.length() >= 1;
                }
            case 5:
                {
                    long value = (Long) it;
                    com.yandex.div2.h0_2.j_2 companion = com.yandex.div2.h0_2.h_4;
                    // Zero passes here, unlike type 10, which needs a strictly positive value; -1
                    // fails both.
                    return value >= 0L;
                }
            case 6:
                {
                    String str = (String) it;
                    com.yandex.div2.p0_2.g_2.g_3 companion = com.yandex.div2.p0_2.g_2.f_4;
                    return str.length() >= 1;
                }
            case 10:
                {
                    long value = (Long) it;
                    DivInput.i_2 companion = DivInput.T;
                    // Strictly positive, so 0 fails and 1 passes.
                    return value > 0L;
                }
            case 11:
                {
                    String str = (String) it;
                    pp.b_2<Boolean> defaultValue = o1_2.e;
                    return str.length() >= 1;
                }
            case 13:
                {
                    String str = (String) it;
                    DivAccessibility accessibility = a2_2.L;
                    return str.length() >= 1;
                }
            case 14:
                {
                    long value = (Long) it;
                    pp.b_2<Long> defaultValue = h2_2.f_4;
                    return value >= 0L;
                }
            case 15:
                {
                    String str = (String) it;
                    k2_2.e_2 companion = k2_2.F;
                    return str.length() >= 1;
                }
            case 16:
                {
                    long value = (Long) it;
                    DivTabs.TabTitleStyle.g_2 companion = DivTabs.TabTitleStyle.r;
                    return value >= 0L;
                }
            case 19:
                {
                    long value = (Long) it;
                    z2_2.b_2.b_3 companion = z2_2.b_2.c;
                    // This check also excludes zero, the same as type 10.
                    return value > 0L;
                }
            default:
                {
                    String str = (String) it;
                    // Types 0, 3, 7, 8, 9, 12, 17, 18, 21 and 22 among the constants fall here, so
                    // they also reject only the empty string.
                    return str.length() >= 1;
                }
        }
    }

    /**
     * Returns whatever c51.b() gives, the same for every type.
     */
    @Override
    public h20[] a() {
        return c51.b();
    }

    /**
     * Looks only at the list's size, never at its elements; a null list throws
     * NullPointerException.
     */
    @Override
    public boolean isValid(List list) {
        switch (this.type) {
            case 3:
                {
                    DivAccessibility accessibility = com.yandex.div2.s_2.N;
                    return list.size() >= 1;
                }
            case 7:
                {
                    com.yandex.div2.r0_2.g_2 companion = com.yandex.div2.r0_2.N;
                    return list.size() >= 1;
                }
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
            case 12:
                {
                    com.yandex.div2.o1_2.c_2 companion = u1_2.e;
                    // Type 12 alone needs two entries, so a one-element list fails and a
                    // two-element list passes.
                    return list.size() >= 2;
                }
            case 17:
                {
                    p2_2.j_2 companion = p2_2.b0;
                    return list.size() >= 1;
                }
            default:
                {
                    DivAccessibility accessibility = w2_2.b0_3;
                    return list.size() >= 1;
                }
        }
    }

    /**
     * Delegates to rf2.a and passes this instance along with the uri and the map.
     */
    @Override
    public h20[] a(Uri uri, Map map) {
        return rf2.a(this, uri, map);
    }

    /**
     * Ignores the type and hands the bundle straight to jc1.c.
     */
    @Override
    public ui_2 fromBundle(Bundle bundle) {
        return jc1.c(bundle);
    }
}
