/*
 * Offers an int-selected family of simple checks plus an extractor factory and a database Function
 * in one class. isValidValue accepts a non-negative Long, a non-empty String or a Double in the
 * unit range depending on kind, isValid accepts any non-empty list for every kind,
 * createExtractors returns a fresh array holding one DefaultExtractor, and apply yields a
 * contended database transaction whatever the kind. kind is fixed at construction, so an
 * instance's rule never changes and the argument type passed in must match it.
 */
package androidx.room;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import app.validation2.TextRule;

import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.a3_2;
import com.yandex.div2.b1_2;
import com.yandex.div2.b2_2;
import com.yandex.div2.c3_2;
import com.yandex.div2.g0_2;
import com.yandex.div2.j1_2;
import com.yandex.div2.k2_2;
import com.yandex.div2.o0_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.q0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x_2;
import com.yandex.div2.y0_2;

import extractor.ExtractorProvider;
import extractor.Extractor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import ui.DefaultExtractor;

/*
 * Several small validators and callbacks in one class; kind selects the variant.
 */
public final class ValueValidator implements Function, ExtractorProvider, ListCheck, ValueCheck
{
    /**
     * Preset instances for the listed kinds, shareable since each holds only its final kind.
     */
    public static final ValueValidator KIND_0 = new ValueValidator(0);
    public static final ValueValidator KIND_1 = new ValueValidator(1);
    public static final ValueValidator KIND_2 = new ValueValidator(2);
    public static final ValueValidator KIND_3 = new ValueValidator(3);
    public static final ValueValidator KIND_4 = new ValueValidator(4);
    public static final ValueValidator KIND_7 = new ValueValidator(7);
    public static final ValueValidator KIND_8 = new ValueValidator(8);
    public static final ValueValidator KIND_9 = new ValueValidator(9);
    public static final ValueValidator KIND_10 = new ValueValidator(10);
    public static final ValueValidator KIND_12 = new ValueValidator(12);
    public static final ValueValidator KIND_13 = new ValueValidator(13);
    public static final ValueValidator KIND_14 = new ValueValidator(14);
    public static final ValueValidator KIND_18 = new ValueValidator(18);
    public static final ValueValidator KIND_19 = new ValueValidator(19);
    public static final ValueValidator KIND_20 = new ValueValidator(20);
    /**
     * Selects the branch in isValidValue and isValid; createExtractors and apply ignore it.
     */
    public final int kind;

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createDefaultExtractors();
    }

    @Override
    public final boolean isValidValue(Object obj) {
        // result starts false and only a passing check sets it, so each branch returns false
        // unless its condition holds.
        boolean result = false;
        String it;
        // Kinds 3, 4, 5, 12, 17 and 19 take a Long; 15 a Double; 6, 11, 13, 16 and all unlisted
        // kinds take a String. Preset KIND_0, for example, reaches default and so needs a String,
        // not a Long.
        switch (this.kind) {
            case 3: {
                // Unboxing fails with ClassCastException on a non-Long and NullPointerException on
                // null.
                long longValue = (Long) obj;
                DivContainer.h_2 companion = DivContainer.N;
                // Zero passes, so 0L returns true and -1L false.
                if (longValue >= 0) {
                    result = true;
                }
                return result;
            }
            case 4: {
                long longValue = (Long) obj;
                x_2.d_2 companion = x_2.D;
                if (longValue >= 0) {
                    result = true;
                }
                return result;
            }
            case 5: {
                long longValue = (Long) obj;
                g0_2.c_2 constant = g0_2.h;
                if (longValue >= 0) {
                    result = true;
                }
                return result;
            }
            case 6: {
                o0_2.b_2.b_3 constant;
                it = (String) obj;
                constant = o0_2.b_2.f;
                // A null String throws here instead of returning false.
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() >= 1) {
                    result = true;
                }
                return result;
            }
            case 11: {
                TextRule defaults;
                it = (String) obj;
                defaults = TextRule.DEFAULT;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() >= 1) {
                    result = true;
                }
                return result;
            }
            case 12: {
                long longValue = (Long) obj;
                DivAccessibility accessibility = j1_2.H;
                if (longValue >= 0) {
                    result = true;
                }
                return result;
            }
            case 13: {
                DivAccessibility divAccessibility;
                it = (String) obj;
                divAccessibility = a2_2.L;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() >= 1) {
                    result = true;
                }
                return result;
            }
            case 15: {
                double doubleValue = (Double) obj;
                k2_2.e_2 constant = k2_2.F;
                // Both ends are inclusive: 0.0 and 1.0 pass, 1.01 fails, and NaN fails both
                // comparisons.
                if (doubleValue >= 0 && doubleValue <= 1) {
                    result = true;
                }
                return result;
            }
            case 16: {
                DivTabs.d_2 companion;
                it = (String) obj;
                companion = DivTabs.K;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() >= 1) {
                    result = true;
                }
                return result;
            }
            case 17: {
                long longValue = (Long) obj;
                p2_2.j_2 companion = p2_2.b0;
                if (longValue >= 0) {
                    result = true;
                }
                return result;
            }
            case 19: {
                long longValue = (Long) obj;
                a3_2.e_2 constant = a3_2.N;
                if (longValue >= 0) {
                    result = true;
                }
                return result;
            }
            // Default catches every kind without a case, including presets 0, 1, 2, 7 through 10,
            // 14, 18 and 20, and treats the argument as a String.
            default: {
                c3_2 defaults;
                it = (String) obj;
                defaults = c3_2.j_3;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() >= 1) {
                    result = true;
                }
                return result;
            }
        }
    }

    /**
     * A new DefaultExtractor per call, so callers never share one extractor instance.
     */
    public final Extractor[] createDefaultExtractors() {
        return new Extractor[] { new DefaultExtractor() };
    }

    @Override
    public final boolean isValid(List list) {
        // result begins true and is cleared only when the list is empty.
        boolean result = true;
        DivAction action;
        // All branches share one rule, at least one element, so kinds 2, 7, 8, 9, 10, 14 and the
        // default give identical results; an empty list returns false.
        switch (this.kind) {
            case 2: {
                action = DivAction.h;
                // A null list throws from checkNotNullParameter before size is read.
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 7: {
                DivAccessibility accessibility;
                accessibility = q0_2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 8: {
                com.yandex.div2.t0_2.f_2 constant;
                constant = com.yandex.div2.t0_2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 9: {
                DivAccessibility divAccessibility;
                divAccessibility = y0_2.S;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 10: {
                DivAccessibility divAccessibility;
                divAccessibility = b1_2.M;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 14: {
                DivAccessibility accessibility;
                accessibility = b2_2.G;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            default: {
                DivAccessibility accessibility;
                accessibility = w2_2.b0_3;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // Casts the argument to SupportSQLiteDatabase and returns the boxed boolean from
        // yieldIfContendedSafely, true when the open transaction was paused so another thread
        // could use the database.
        return ((SupportSQLiteDatabase) o).yieldIfContendedSafely();
    }

    /**
     * Stores kind as given; any int is accepted, and values without a case fall to the switch
     * defaults.
     */
    public ValueValidator(int value) {
        super();
        this.kind = value;
    }
}
