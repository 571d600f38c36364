/*
 * Gathers several unrelated one-method callbacks into one final class whose only state is the int
 * kind set by its constructor. Only the two validation methods switch on kind; any kind that is
 * not listed goes to a default rule. The extractor factory, the three bundle readers, apply and
 * the initialization callback work the same for every instance. The public constants are shared
 * instances, one per kind they name.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import app.validation2.FlagEntry;
import app.validation2.FractionEntry;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.m2_2;
import com.applovin.impl.nh_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.a3_2;
import com.yandex.div2.b1_2;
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
import com.yandex.mobile.ads.impl.fp_2;
import com.yandex.mobile.ads.impl.ir_2;
import com.yandex.mobile.ads.impl.ui_2;
import com.yandex.mobile.ads.impl.vk1;

import java.util.List;
import java.util.Map;

import extractor.ExtractorProvider;
import extractor.Extractor;
import media.extractor.PlainExtractor;
import media.selection.SelectionParameters;

import pp.b_2;

/** Shared implementation of several small callbacks; {@link #kind} selects the one that runs. */
public final class i_2 implements Function, m2_2.a_2, ExtractorProvider, com.google.android.exoplayer2.f_2.a_2, ValueCheck, ListCheck, ui_2.a_2, fp_2 {

    /**
     * No constant has kind 5, 8, 9 or 17, so those value-check cases run only for an instance made
     * with new i_2(n).
     */
    public static final i_2 kindZero = new i_2(0);
    public static final i_2 kindOne = new i_2(1);
    public static final i_2 kindThree = new i_2(3);
    public static final i_2 kindSix = new i_2(6);
    public static final i_2 kindSeven = new i_2(7);
    public static final i_2 kindTen = new i_2(10);
    public static final i_2 kindEleven = new i_2(11);
    public static final i_2 kindTwelve = new i_2(12);
    public static final i_2 kindThirteen = new i_2(13);
    public static final i_2 kindFourteen = new i_2(14);
    public static final i_2 kindFifteen = new i_2(15);
    public static final i_2 kindSixteen = new i_2(16);
    public static final i_2 kindEighteen = new i_2(18);
    public static final i_2 kindNineteen = new i_2(19);
    public static final i_2 kindTwenty = new i_2(20);
    public static final i_2 kindTwentyOne = new i_2(21);
    public static final i_2 kindTwentyTwo = new i_2(22);
    public static final i_2 kindTwentyThree = new i_2(23);
    public static final i_2 kindTwentyFour = new i_2(24);
    public static final i_2 kindTwentyFive = new i_2(25);

    /**
     * Read only by the switches in isValidValue and isValid.
     */
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Both arguments are ignored; the result matches the no-argument overload.
        return createExtractors();
    }

    public Extractor[] createExtractors() {
        // A new array holding a new PlainExtractor is made on each call, so callers never share
        // one.
        return new Extractor[]{new PlainExtractor()};
    }

    @Override
    public m2_2 a(Bundle bundle) {
        // The whole bundle goes to nh_2.f_2.b; nothing is read from it here.
        return nh_2.f_2.b(bundle);
    }

    @Override
    public ui_2 fromBundle(Bundle bundle) {
        // The whole bundle goes to ir_2.b; nothing is read from it here.
        return ir_2.b(bundle);
    }

    @Override
    public com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        SelectionParameters defaults = SelectionParameters.DEFAULT;
        // The settings come from the bundle through the Builder's bundle constructor and are then
        // fixed into a new SelectionParameters; kind plays no part.
        SelectionParameters.Builder builder = new SelectionParameters.Builder(bundle);
        return new SelectionParameters(builder);
    }

    /**
     * Casts to String or Long depending on kind; the wrong type throws ClassCastException, and a
     * null Long throws NullPointerException on unboxing.
     */
    @Override
    public boolean isValidValue(Object o) {

        switch (kind) {
            case 5: {
                String it = (String) o;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only the length is tested, so " " passes and "" fails; null throws one line
                // earlier.
                return !(it.length() < 1);
            }
            case 8: {
                long it = (long) (Long) o;
                g0_2.c_2 companion = g0_2.h;
                return !(it < 0L);
            }
            case 9: {
                String it = (String) o;
                o0_2.b_2.b_3 companion = o0_2.b_2.f;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 10: {
                long it = (long) (Long) o;
                DivAccessibility accessibility = q0_2.J;
                // Zero or more: 0 passes and -1 fails.
                return !(it < 0L);
            }
            case 11: {
                long it = (long) (Long) o;
                com.yandex.div2.t0_2.f_2 accessibility = com.yandex.div2.t0_2.J;
                return !(it < 0L);
            }
            case 14: {
                String it = (String) o;
                b_2<Boolean> defaultFlag = FlagEntry.DEFAULT_FLAG;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 17: {
                long it = (long) (Long) o;
                FractionEntry entry = FractionEntry.DEFAULT;
                // Although a fraction-named field is read first, the value is a Long: -5 gives
                // false, while 0 and 7 give true.
                return !(it < 0L);
            }
            case 18: {
                String it = (String) o;
                k2_2.e_2 companion = k2_2.F;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 19: {
                String it = (String) o;
                DivTabs.e_2.b_2 companion = DivTabs.e_2.d;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 20: {
                long it = (long) (Long) o;
                p2_2.j_2 companion = p2_2.b0;
                return !(it < 0L);
            }

            // Kinds 0 to 4, 6, 7, 12, 13, 15, 16 and 21 and up land here, so
            // kindZero.isValidValue(0L) is true and kindZero.isValidValue(-1L) is false.
            default: {
                long it = (long) (Long) o;
                c3_2 instance = c3_2.j_3;
                return !(it < 0L);
            }
        }
    }

    /**
     * Each branch requires at least one element: size 0 gives false, size 1 gives true, and a null
     * list throws.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 6: {
                DivContainer.h_2 companion = DivContainer.N;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 7: {
                x_2.d_2 companion = x_2.D;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 12: {
                DivAccessibility accessibility = y0_2.S;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 13: {
                DivAccessibility accessibility = b1_2.M;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 15: {
                DivAccessibility accessibility = j1_2.H;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 16: {
                DivAccessibility accessibility = a2_2.L;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 21: {
                DivAccessibility accessibility = w2_2.b0_3;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }

            // Kinds without a list case, such as 0 and 25, use this branch with the same non-empty
            // rule.
            default: {
                a3_2.e_2 accessibility = a3_2.N;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
        }
    }

    /**
     * Casts the argument to SupportSQLiteDatabase and returns its integrity check result as a
     * boxed Boolean.
     */
    @Override
    public Object apply(Object o) {
        return ((SupportSQLiteDatabase) o).isDatabaseIntegrityOk();
    }

    /**
     * Forwards to vk1.b each time it is called and keeps no state of its own.
     */
    @Override
    public void onInitializationCompleted() {
        vk1.b();
    }
}
