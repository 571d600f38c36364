/*
 * Groups numeric, text and list validators chosen by an int kind, along with an extractor factory
 * and a Function that either works on a database or calls a helper. isValidValue checks ranges by
 * kind: a Long from 1 to 100 for kinds without a case, non-negative Longs, Doubles between 0 and 1
 * or above 0, and non-empty Strings; isValid accepts any non-empty list. createExtractors ignores
 * its arguments and builds a fresh single-extractor array on every call, and apply yields a
 * contended database transaction for kind 0 or passes its argument to a static helper otherwise.
 * Each argument must have the type the chosen kind casts to.
 */
package androidx.room;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import app.validation2.CountRule;
import app.validation2.RatioRule;
import app.validation2.ToggleRule;

import com.applovin.impl.ql_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.a3_2;
import com.yandex.div2.b1_2;
import com.yandex.div2.c3_2;
import com.yandex.div2.g0_2;
import com.yandex.div2.k2_2;
import com.yandex.div2.o0_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.q0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x_2;
import com.yandex.div2.y0_2;

import pp.b_2;

import extractor.ExtractorProvider;
import extractor.Extractor;

import kotlin.jvm.internal.Intrinsics;

import media.extractor.PayloadReaderProvider;
import media.extractor.TransportStreamExtractor;

import util.TimestampAdjuster;

import java.util.List;
import java.util.Map;

/*
 * Several small validators and callbacks in one class; kind selects the variant.
 */
public final class RangeCheckValidator implements Function, ExtractorProvider, ValueCheck, ListCheck
{
    /**
     * Reusable presets for the listed kinds; kinds constructed directly without a preset still
     * reach the switch defaults.
     */
    public static final RangeCheckValidator KIND_0 = new RangeCheckValidator(0);
    public static final RangeCheckValidator KIND_1 = new RangeCheckValidator(1);
    public static final RangeCheckValidator KIND_2 = new RangeCheckValidator(2);
    public static final RangeCheckValidator KIND_3 = new RangeCheckValidator(3);
    public static final RangeCheckValidator KIND_5 = new RangeCheckValidator(5);
    public static final RangeCheckValidator KIND_6 = new RangeCheckValidator(6);
    public static final RangeCheckValidator KIND_7 = new RangeCheckValidator(7);
    public static final RangeCheckValidator KIND_8 = new RangeCheckValidator(8);
    public static final RangeCheckValidator KIND_10 = new RangeCheckValidator(10);
    public static final RangeCheckValidator KIND_11 = new RangeCheckValidator(11);
    public static final RangeCheckValidator KIND_12 = new RangeCheckValidator(12);
    public static final RangeCheckValidator KIND_14 = new RangeCheckValidator(14);
    public static final RangeCheckValidator KIND_15 = new RangeCheckValidator(15);
    public static final RangeCheckValidator KIND_16 = new RangeCheckValidator(16);
    public static final RangeCheckValidator KIND_18 = new RangeCheckValidator(18);
    public static final RangeCheckValidator KIND_19 = new RangeCheckValidator(19);
    public static final RangeCheckValidator KIND_20 = new RangeCheckValidator(20);
    public static final RangeCheckValidator KIND_21 = new RangeCheckValidator(21);
    public final int kind;

    /**
     * Builds a new array on each call holding one TransportStreamExtractor with its own new
     * TimestampAdjuster and PayloadReaderProvider, so separate calls never share these objects.
     */
    public Extractor[] createDefaultExtractors() {
        return new Extractor[] { new TransportStreamExtractor(1, new TimestampAdjuster(0L), new PayloadReaderProvider(0), 112800) };
    }

    @Override
    public Extractor[] createExtractors(final Uri uri, final Map map) {
        // The uri and map are ignored, so every source gets the same extractor setup whatever the
        // kind.
        return this.createDefaultExtractors();
    }

    @Override
    public boolean isValidValue(final Object o) {
        // fallback stays false throughout, so the "|| fallback" terms below never change an
        // outcome.
        boolean result = true;
        boolean fallback = false;
        String s;
        // Kinds 6, 8, 9, 15 and 17 accept a Long of zero or more; 4 and 5 a Double from 0 to 1
        // inclusive; 13 a Double above zero; 3, 7 and 12 a non-empty String; all other kinds fall
        // to default.
        switch (this.kind) {
            default: {
                final long longValue = (Long) o;
                final c3_2 defaults = c3_2.j_3;
                // Default accepts a Long from 1 to 100 inclusive: 0 and 101 fail, 1 and 100 pass.
                if (longValue <= 0L || longValue > 100L) {
                    result = false;
                }
                return result;
            }
            case 3: {
                s = (String) o;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1 || fallback;
            }
            case 4: {
            // The labeled block only skips the return false: breaking out of inRange on a value
            // within [0, 1] lands on return true, matching kind 5's single expression.
            inRange:
                {
                    final Double value = (Double) o;
                    final DivContainer.h_2 companion = DivContainer.N;
                    // NaN fails both comparisons and is rejected, as are 1.5 and -0.1; 0.0 and 1.0
                    // pass.
                    if (value >= 0 && value <= 1) {
                        break inRange;
                    }
                    return false;
                }
                return true;
            }
            case 5: {
                final Double value = (Double) o;
                final x_2.d_2 companion = x_2.D;
                return value >= 0 && value <= 1;
            }
            case 6: {
                final long longValue = (Long) o;
                final g0_2.c_2 constant = g0_2.h;
                if (longValue < 0L) {
                    return false;
                }
                return true;
            }
            case 7: {
                s = (String) o;
                final o0_2.b_2.b_3 constant2 = o0_2.b_2.f;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1 || fallback;
            }
            case 8: {
                final long longValue2 = (Long) o;
                final DivAccessibility accessibility = q0_2.J;
                return longValue2 >= 0;
            }
            case 9: {
                final long longValue3 = (Long) o;
                final com.yandex.div2.t0_2.f_2 constant3 = com.yandex.div2.t0_2.J;
                return longValue3 >= 0;
            }
            case 12: {
                s = (String) o;
                final b_2<Boolean> flag = ToggleRule.ENABLED_DEFAULT;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1 || fallback;
            }
            case 13: {
                final double doubleValue = (Double) o;
                final RatioRule.Defaults defaults = RatioRule.DEFAULTS;
                // Strictly greater than zero, so 0.0 fails while 0.001 passes; NaN also fails.
                result = (doubleValue > 0.0);
                return result;
            }
            case 15: {
                final long longValue4 = (Long) o;
                final CountRule defaults = CountRule.DEFAULT;
                return longValue4 >= 0;
            }
            case 17: {
                final long longValue5 = (Long) o;
                final DivTabs.TabTitleStyle.g_2 constant4 = DivTabs.TabTitleStyle.r;
                return longValue5 >= 0;
            }
        }
    }

    public RangeCheckValidator(final int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(final List list) {
        // With result starting true, each "|| !result" adds false, so every branch reduces to
        // list.size() >= 1: an empty list fails, any list with an element passes.
        boolean result = true;
        switch (this.kind) {
            default: {
                final a3_2.e_2 constant = a3_2.N;
                // A null list throws from checkNotNullParameter before size is read.
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 || !result;
            }
            case 10: {
                final DivAccessibility accessibility = y0_2.S;
                Intrinsics.checkNotNullParameter(list, "it");
                result = (list.size() >= 1 || !result);
                return result;
            }
            case 11: {
                final DivAccessibility accessibility = b1_2.M;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 || !result;
            }
            case 14: {
                final DivAccessibility accessibility = a2_2.L;
                Intrinsics.checkNotNullParameter(list, "it");
                result = (list.size() >= 1 || !result);
                return result;
            }
            case 16: {
                final k2_2.e_2 constant2 = k2_2.F;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1 || !result;
            }
            case 18: {
                final p2_2.j_2 companion = p2_2.b0;
                Intrinsics.checkNotNullParameter(list, "it");
                result = (list.size() >= 1 || !result);
                return result;
            }
            case 19: {
                final DivAccessibility accessibility = w2_2.b0_3;
                Intrinsics.checkNotNullParameter(list, "it");
                result = (list.size() >= 1 || !result);
                return result;
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        // Kind 0 expects a SupportSQLiteDatabase and returns the boxed boolean from
        // yieldIfContendedSafely, true when it let another thread use the database; every other
        // kind casts the argument to the helper's parameter type and returns the helper's result.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) o).yieldIfContendedSafely();
            default:
                return com.applovin.impl.sdk.ad.b_2.U((ql_2) o);
        }
    }
}
