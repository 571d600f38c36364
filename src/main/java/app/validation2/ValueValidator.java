/*
 * Shared validators, each fixed to one rule by its int kind. isValidValue accepts non-empty
 * strings, non-negative longs or strictly positive doubles, and isValid accepts non-empty lists.
 * The class also serves as a ui_2.a_2 whose fromBundle hands the Bundle to cu1.a_2.b. A kind with
 * no case in a method falls to that method's default branch.
 */
package app.validation2;

import android.os.Bundle;

import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivSeparator;
import com.yandex.mobile.ads.impl.cu1;
import com.yandex.mobile.ads.impl.ui_2;

import pp.b_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.validation.ListCheck;
import app.validation.ValueCheck;

import java.util.List;

import org.json.JSONObject;

/**
 * One class carries three roles. A caller's method must match the kind, because a list kind given
 * to isValidValue reaches the default branch and casts the value to Long.
 */
public final class ValueValidator implements ValueCheck, ListCheck, ui_2.a_2 {
    /**
     * Fixed at construction. Each shared instance below has its own distinct kind.
     */
    public final int kind;

    public ValueValidator(int kind) {
        this.kind = kind;
    }

    // The unused locals read a static field so that the owning class is initialized.
    @Override
    public boolean isValidValue(Object value) {
        // result never changes, so each branch returns false when its check fails and true
        // otherwise.
        boolean result = true;
        switch (kind) {
            case 0: {
                // A value of another type throws ClassCastException here.
                String text = (String) value;
                Function3<String, JSONObject, op.c_2, String> reader = TextParsing.TEXT_READER;
                // Null text is passed to Intrinsics.checkNotNull before length() is read.
                Intrinsics.checkNotNull(text, "it");
                return text.length() < 1 ? false : result;
            }
            case 1: {
                String text = (String) value;
                com.yandex.div2.c_2.l_2.e_2 defaults = com.yandex.div2.c_2.l_2.d_4;
                Intrinsics.checkNotNull(text, "it");
                // Only a length below 1 fails: "" gives false and " " gives true.
                return text.length() < 1 ? false : result;
            }
            case 2: {
                // A null Long throws NullPointerException on unboxing, before the range check is
                // reached.
                long number = (Long) value;
                DivAccessibility accessibility = com.yandex.div2.s_2.N;
                // Zero is allowed; only negatives such as -1 give false.
                return number < 0L ? false : result;
            }
            case 4: {
                long number = (Long) value;
                RangeSpec spec = RangeSpec.DEFAULT;
                return number < 0L ? false : result;
            }
            case 5: {
                String text = (String) value;
                DivGallery.g_2 gallery = DivGallery.J;
                Intrinsics.checkNotNull(text, "it");
                return text.length() < 1 ? false : result;
            }
            case 6: {
                String text = (String) value;
                com.yandex.div2.r0_2.g_2 defaults = com.yandex.div2.r0_2.N;
                Intrinsics.checkNotNull(text, "it");
                return text.length() < 1 ? false : result;
            }
            case 8: {
                long number = (Long) value;
                DivAccessibility accessibility = com.yandex.div2.y0_2.S;
                return number < 0L ? false : result;
            }
            case 9: {
                long number = (Long) value;
                DivInput.i_2 input = DivInput.T;
                return number < 0L ? false : result;
            }
            case 10:
                // Strictly positive: 0.0 and NaN give false, while 0.25 gives true.
                return !(((Double) value).doubleValue() > 0.0) ? false : result;
            case 11: {
                long number = (Long) value;
                b_2<Long> defaultValue = com.yandex.div2.y1_2.g_4;
                return number < 0L ? false : result;
            }
            case 12: {
                String text = (String) value;
                DivSeparator.d_2 separator = DivSeparator.G;
                Intrinsics.checkNotNull(text, "it");
                return text.length() < 1 ? false : result;
            }
            case 14: {
                String text = (String) value;
                DivAccessibility accessibility = com.yandex.div2.l2_2.F;
                Intrinsics.checkNotNull(text, "it");
                return text.length() < 1 ? false : result;
            }
            case 15: {
                long number = (Long) value;
                DivAccessibility accessibility = com.yandex.div2.n2_2.K;
                return number < 0L ? false : result;
            }
            // Kinds 16, 18 and 19, and any other kind without a case, get a non-negative long
            // check here. For example, -1 gives false and 0 gives true.
            default: {
                long number = (Long) value;
                com.yandex.div2.p2_2.m.f_2 defaults = com.yandex.div2.p2_2.m.p;
                return number < 0L ? false : result;
            }
        }
    }

    @Override
    public boolean isValid(List items) {
        // result never changes, so each branch returns either false or true directly.
        boolean result = true;
        switch (kind) {
            case 3: {
                DivAccessibility accessibility = com.yandex.div2.y.D;
                // A null list makes checkNotNull throw before size() is read. Only the count of
                // entries matters, never their contents.
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
            case 7: {
                DivAccessibility accessibility = com.yandex.div2.u0_2.J;
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
            case 13: {
                com.yandex.div2.i2_2.d_2 defaults = com.yandex.div2.i2_2.N;
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
            case 17: {
                com.yandex.div2.w2_2.m1_2.v_2 defaults = com.yandex.div2.w2_2.m1_2.q_3;
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
            // Any kind without a case above, such as a value kind, gets the non-empty list check.
            default: {
                DivAccessibility accessibility = com.yandex.div2.b3_2.O;
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
        }
    }

    @Override
    public ui_2 fromBundle(Bundle bundle) {
        // The ui_2 is built entirely by cu1.a_2.b, so the handling of a null or incomplete bundle
        // is left to that helper.
        return cu1.a_2.b(bundle);
    }

    /**
     * Shared instances. The number passed is the kind, which selects the branch in isValidValue or
     * isValid.
     */
    public static final ValueValidator TEXT_NON_EMPTY_A = new ValueValidator(0);
    public static final ValueValidator TEXT_NON_EMPTY_B = new ValueValidator(1);
    /**
     * Kind 3 is a list kind, so this instance belongs with isValid.
     */
    public static final ValueValidator LIST_NON_EMPTY_A = new ValueValidator(3);
    public static final ValueValidator NON_NEGATIVE_LONG_A = new ValueValidator(2);
    public static final ValueValidator TEXT_NON_EMPTY_C = new ValueValidator(5);
    public static final ValueValidator NON_NEGATIVE_LONG_B = new ValueValidator(4);
    public static final ValueValidator LIST_NON_EMPTY_B = new ValueValidator(7);
    public static final ValueValidator NON_NEGATIVE_LONG_C = new ValueValidator(8);
    public static final ValueValidator NON_NEGATIVE_LONG_D = new ValueValidator(11);
    /**
     * Kinds 3, 7, 13 and 17 are the list kinds. The other instances here are meant for
     * isValidValue.
     */
    public static final ValueValidator LIST_NON_EMPTY_C = new ValueValidator(13);
    public static final ValueValidator TEXT_NON_EMPTY_D = new ValueValidator(12);
    public static final ValueValidator NON_NEGATIVE_LONG_E = new ValueValidator(15);
    public static final ValueValidator TEXT_NON_EMPTY_E = new ValueValidator(14);
    /**
     * Kinds 16, 18 and 19 have no case of their own, so these instances use the default branch of
     * either method.
     */
    public static final ValueValidator NON_NEGATIVE_LONG_F = new ValueValidator(16);
    public static final ValueValidator LIST_NON_EMPTY_D = new ValueValidator(17);
    public static final ValueValidator NON_NEGATIVE_LONG_G = new ValueValidator(18);
    public static final ValueValidator NON_NEGATIVE_LONG_H = new ValueValidator(19);
}
