/*
 * Bundles several unrelated one-method callbacks into one final class whose only state is the int
 * kind fixed by the constructor. Only isValidValue and isValid read kind: each switches on it to
 * pick a rule, and any kind without its own case takes the default branch. The extractor factory,
 * the three bundle readers and apply ignore kind, so every instance behaves the same for them. The
 * public constants are shared instances, one per kind they name.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import app.validation2.FractionEntry;
import app.validation2.TextEntry;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.m2_2;
import com.applovin.impl.nh_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAction;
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
import com.yandex.mobile.ads.impl.n4_2;
import com.yandex.mobile.ads.impl.ui_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import extractor.ExtractorProvider;
import extractor.Extractor;
import media.extractor.FlagsExtractor;
import media.selection.TrackOverride;
import media.source.TrackSet;

import util.primitives.IntLists;

/** Shared implementation of several small callbacks; {@link #kind} selects the one that runs. */
public final class h_2 implements Function, m2_2.a_2, ExtractorProvider, com.google.android.exoplayer2.f_2.a_2, ValueCheck, ListCheck, ui_2.a_2 {

    /**
     * No constant has kind 10, 17, 18 or 19, so those value-check cases run only for an instance
     * made with new h_2(n) and that kind.
     */
    public static final h_2 kindZero = new h_2(0);
    public static final h_2 kindOne = new h_2(1);
    public static final h_2 kindTwo = new h_2(2);
    public static final h_2 kindThree = new h_2(3);
    public static final h_2 kindFour = new h_2(4);
    public static final h_2 kindFive = new h_2(5);
    public static final h_2 kindSix = new h_2(6);
    public static final h_2 kindSeven = new h_2(7);
    public static final h_2 kindEight = new h_2(8);
    public static final h_2 kindNine = new h_2(9);
    public static final h_2 kindEleven = new h_2(11);
    public static final h_2 kindTwelve = new h_2(12);
    public static final h_2 kindThirteen = new h_2(13);
    public static final h_2 kindFourteen = new h_2(14);
    public static final h_2 kindFifteen = new h_2(15);
    public static final h_2 kindSixteen = new h_2(16);
    public static final h_2 kindTwenty = new h_2(20);
    public static final h_2 kindTwentyOne = new h_2(21);
    public static final h_2 kindTwentyTwo = new h_2(22);
    public static final h_2 kindTwentyThree = new h_2(23);

    /**
     * Compared against the case labels in both validation methods; because it is final, a shared
     * instance's rule cannot change.
     */
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both the uri and the map and returns whatever the no-argument overload returns.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    public Extractor[] createExtractors() {
        // Builds a new array and a new extractor, constructed with argument 0, on every call, so
        // no two callers share an extractor.
        return new Extractor[]{new FlagsExtractor(0)};
    }

    @Override
    public m2_2 a(Bundle bundle) {
        // Passes the whole bundle to nh_2.b_2.b; no key is read here.
        return nh_2.b_2.b(bundle);
    }

    @Override
    public ui_2 fromBundle(Bundle bundle) {
        return n4_2.a_2.b(bundle);
    }

    @Override
    public com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        // The group entry is required: when the key is absent, getBundle returns null and
        // requireNonNull throws NullPointerException.
        Bundle groupBundle = bundle.getBundle(TrackOverride.KEY_GROUP);
        Objects.requireNonNull(groupBundle);
        // The nested bundle is turned back into a TrackSet by calling fromBundle_2 on
        // TrackSet.CREATOR after casting it to this same restorer interface.
        TrackSet group = (TrackSet) ((com.google.android.exoplayer2.f_2.a_2) TrackSet.CREATOR).fromBundle_2(groupBundle);
        // Track indices are required too: a missing array throws, but an empty array is accepted.
        int[] tracks = bundle.getIntArray(TrackOverride.KEY_TRACKS);
        Objects.requireNonNull(tracks);
        // An empty array becomes Collections.emptyList(); any other array is wrapped in an
        // IntLists.ArrayView.
        return new TrackOverride(group, tracks.length == 0 ? Collections.emptyList() : new IntLists.ArrayView(tracks));
    }

    /**
     * Casts the value to String, Long or Double depending on kind; a value of the wrong type
     * throws ClassCastException, and a null Long or Double throws NullPointerException on
     * unboxing, so neither case returns false.
     */
    @Override
    public boolean isValidValue(Object o) {

        switch (kind) {
            case 4: {
                String it = (String) o;
                DivAction.c_2.b_2 actionType = DivAction.c_2.d;
                // A null string makes checkNotNullExpressionValue throw here, before the length
                // test is reached.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Non-empty test: "" has length 0, so 0 < 1 holds and the result is false; "a"
                // gives true.
                return !(it.length() < 1);
            }
            case 7: {
                long it = (long) (Long) o;
                g0_2.c_2 companion = g0_2.h;
                return !(it < 0L);
            }
            case 8: {
                String it = (String) o;
                o0_2.b_2.b_3 companion = o0_2.b_2.f;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 9: {
                long it = (long) (Long) o;
                DivAccessibility accessibility = q0_2.J;
                // Strictly positive, unlike the other Long cases: 0 gives false and 1 gives true.
                return !(it <= 0L);
            }
            case 10: {
                long it = (long) (Long) o;
                com.yandex.div2.t0_2.f_2 accessibility = com.yandex.div2.t0_2.J;
                return !(it < 0L);
            }
            case 12: {
                long it = (long) (Long) o;
                DivAccessibility accessibility = b1_2.M;
                return !(it < 0L);
            }
            case 13: {
                String it = (String) o;
                TextEntry entry = TextEntry.DEFAULT;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 15: {
                double it = (double) (Double) o;
                DivAccessibility accessibility = a2_2.L;
                // Closed range from 0.0 to 1.0: 0.0 and 1.0 pass and 1.5 fails; NaN fails both
                // comparisons, so the inner expression is true and the result is false.
                return !((!(it >= 0.0) || !(it <= 1.0)));
            }
            case 16: {
                double it = (double) (Double) o;
                FractionEntry entry = FractionEntry.DEFAULT;
                return !((!(it >= 0.0) || !(it <= 1.0)));
            }
            case 17: {
                String it = (String) o;
                k2_2.e_2 companion = k2_2.F;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 18: {
                String it = (String) o;
                DivTabs.e_2.b_2 companion = DivTabs.e_2.d;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 19: {
                long it = (long) (Long) o;
                p2_2.j_2 companion = p2_2.b0;
                return !(it < 0L);
            }
            case 20: {
                String it = (String) o;
                DivAccessibility accessibility = w2_2.b0_3;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }

            // Each kind without its own case, including 0 to 3 and 5, lands here and accepts any
            // Long of 0 or more.
            default: {
                long it = (long) (Long) o;
                c3_2 instance = c3_2.j_3;
                return !(it < 0L);
            }
        }
    }

    /**
     * Every branch applies the same non-empty rule: size 0 gives false, size 1 or more gives true,
     * and a null list throws instead of returning false.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 5: {
                DivContainer.h_2 companion = DivContainer.N;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 6: {
                x_2.d_2 companion = x_2.D;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 11: {
                DivAccessibility accessibility = y0_2.S;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 14: {
                DivAccessibility accessibility = j1_2.H;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            default: {
                a3_2.e_2 accessibility = a3_2.N;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
        }
    }

    /**
     * Casts the argument to SupportSQLiteDatabase and returns its path; any other type throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return ((SupportSQLiteDatabase) o).getPath();
    }
}
