/*
 * Shared validators, each fixed to one rule by its int kind. isValidValue checks single values:
 * non-empty strings, non-negative or positive longs, and doubles from 0 to 1. isValid checks that
 * a list has at least one item, or at least two for kind 10. A kind with no case in a method falls
 * to that method's default branch.
 */
package app.validation2;

import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivTabs;

import pp.b_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.validation.ListCheck;
import app.validation.ValueCheck;

import java.util.List;

import org.json.JSONObject;

/**
 * Callers must pick the method that matches the kind. A list kind given to isValidValue reaches
 * its default branch and casts the value to String.
 */
public final class TemplateValidator implements ValueCheck, ListCheck {
    /**
     * Fixed at construction. Each shared instance below has its own distinct kind.
     */
    public final int kind;

    public TemplateValidator(int kind) {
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
                Function3<String, JSONObject, op.c_2, b_2<String>> reader = ExpressionParsing.EXPRESSION_READER;
                // A null string makes checkNotNull throw before length() is read, so null fails by
                // exception rather than by returning false.
                Intrinsics.checkNotNull(text, "it");
                // A length below 1 means empty: "" gives false and "a" gives true.
                return text.length() < 1 ? false : result;
            }
            case 2: {
                // Unboxing a null Double throws NullPointerException.
                double ratio = (Double) value;
                DivAccessibility accessibility = com.yandex.div2.y.D;
                // Passes only for 0.0 ≤ ratio ≤ 1.0. For example 0.5 gives true, while 1.2 and
                // -0.1 give false. NaN fails both comparisons and is rejected.
                return !(ratio >= 0.0) || !(ratio <= 1.0) ? false : result;
            }
            case 3: {
                long number = (Long) value;
                com.yandex.div2.h0_2.j_2 defaults = com.yandex.div2.h0_2.h_4;
                // Zero is allowed; only negatives such as -1 give false.
                return number < 0L ? false : result;
            }
            case 4: {
                String text = (String) value;
                com.yandex.div2.p0_2.g_2.g_3 defaults = com.yandex.div2.p0_2.g_2.f_4;
                Intrinsics.checkNotNull(text, "it");
                return text.length() < 1 ? false : result;
            }
            case 5: {
                long number = (Long) value;
                com.yandex.div2.r0_2.g_2 defaults = com.yandex.div2.r0_2.N;
                return number < 0L ? false : result;
            }
            case 7: {
                long number = (Long) value;
                DivAccessibility accessibility = com.yandex.div2.y0_2.S;
                return number < 0L ? false : result;
            }
            case 8: {
                long number = (Long) value;
                DivInput.i_2 input = DivInput.T;
                // Unlike the other long checks, zero is rejected here: 0 gives false and 1 gives
                // true.
                return number <= 0L ? false : result;
            }
            case 9: {
                String text = (String) value;
                b_2<Boolean> flag = FlagDefaults.DEFAULT_FLAG;
                Intrinsics.checkNotNull(text, "it");
                return text.length() < 1 ? false : result;
            }
            case 12: {
                long number = (Long) value;
                b_2<Long> defaultValue = com.yandex.div2.h2_2.f_4;
                return number < 0L ? false : result;
            }
            case 14: {
                long number = (Long) value;
                DivTabs.TabTitleStyle.g_2 style = DivTabs.TabTitleStyle.r;
                return number < 0L ? false : result;
            }
            case 15: {
                long number = (Long) value;
                com.yandex.div2.p2_2.j_2 defaults = com.yandex.div2.p2_2.b0;
                return number < 0L ? false : result;
            }
            case 16: {
                long number = (Long) value;
                DivAccessibility accessibility = com.yandex.div2.w2_2.b0_3;
                return number < 0L ? false : result;
            }
            // Kinds 17 and 18, and any other kind without a case, get the non-empty string check
            // here.
            default: {
                String text = (String) value;
                Function3<String, JSONObject, op.c_2, String> reader = StringParsing.STRING_READER;
                Intrinsics.checkNotNull(text, "it");
                return text.length() < 1 ? false : result;
            }
        }
    }

    @Override
    public boolean isValid(List items) {
        boolean result = true;
        switch (kind) {
            case 1: {
                DivAccessibility accessibility = com.yandex.div2.s_2.N;
                // A null list makes checkNotNull throw before size() is read.
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
            case 6: {
                DivAccessibility accessibility = com.yandex.div2.u0_2.J;
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
            case 10: {
                com.yandex.div2.o1_2.c_2 defaults = com.yandex.div2.u1_2.e;
                Intrinsics.checkNotNull(items, "it");
                // The only list rule needing two items: a list of one gives false, and a list of
                // two gives true.
                return items.size() < 2 ? false : result;
            }
            case 11: {
                DivAccessibility accessibility = com.yandex.div2.a2_2.L;
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
            case 13: {
                com.yandex.div2.k2_2.e_2 defaults = com.yandex.div2.k2_2.F;
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
            // Any kind without a case above, such as a value kind, gets the non-empty list check.
            default: {
                com.yandex.div2.a3_2.e_2 defaults = com.yandex.div2.a3_2.N;
                Intrinsics.checkNotNull(items, "it");
                return items.size() < 1 ? false : result;
            }
        }
    }

    /**
     * Shared instances. The number passed is the kind, which selects the branch in isValidValue or
     * isValid.
     */
    public static final TemplateValidator TEMPLATE_TEXT_A = new TemplateValidator(0);
    /**
     * Kinds 1, 6, 10, 11 and 13 are list kinds, so those instances belong with isValid.
     */
    public static final TemplateValidator TEMPLATE_LIST_A = new TemplateValidator(1);
    public static final TemplateValidator TEMPLATE_TEXT_B = new TemplateValidator(4);
    public static final TemplateValidator TEMPLATE_RATIO_A = new TemplateValidator(2);
    public static final TemplateValidator TEMPLATE_LONG_A = new TemplateValidator(3);
    public static final TemplateValidator TEMPLATE_LIST_B = new TemplateValidator(6);
    public static final TemplateValidator TEMPLATE_LONG_B = new TemplateValidator(5);
    public static final TemplateValidator TEMPLATE_LONG_C = new TemplateValidator(7);
    public static final TemplateValidator TEMPLATE_LIST_C = new TemplateValidator(10);
    public static final TemplateValidator TEMPLATE_TEXT_C = new TemplateValidator(9);
    public static final TemplateValidator TEMPLATE_LIST_D = new TemplateValidator(11);
    public static final TemplateValidator TEMPLATE_LONG_D = new TemplateValidator(12);
    public static final TemplateValidator TEMPLATE_LIST_E = new TemplateValidator(13);
    public static final TemplateValidator TEMPLATE_LONG_E = new TemplateValidator(14);
    public static final TemplateValidator TEMPLATE_LONG_G = new TemplateValidator(16);
    public static final TemplateValidator TEMPLATE_LONG_F = new TemplateValidator(15);
    /**
     * Kinds 17 and 18 have no case of their own, so these instances use the default branches.
     */
    public static final TemplateValidator TEMPLATE_TEXT_D = new TemplateValidator(17);
    public static final TemplateValidator TEMPLATE_TEXT_E = new TemplateValidator(18);
}
