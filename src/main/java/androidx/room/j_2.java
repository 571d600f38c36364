/*
 * Packs several unrelated one-method callbacks into one final class whose only state is the int
 * kind fixed at construction. Besides the two validation methods, apply also switches on kind:
 * kind 0 queries a SupportSQLiteDatabase, and every other kind inspects a Cursor. Kinds that are
 * not listed get a default rule in each switch. The extractor factories and the bundle reader
 * ignore kind, and the public constants are shared instances, one per kind they name.
 */
package androidx.room;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import app.validation2.CountEntry;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.dg;
import com.applovin.impl.fy_2;
import com.applovin.impl.i8_2;
import com.applovin.impl.m8_2;
import com.google.android.exoplayer2.q_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTrigger;
import com.yandex.div2.b1_2;
import com.yandex.div2.b2_2;
import com.yandex.div2.b3_2;
import com.yandex.div2.e1_2;
import com.yandex.div2.j1_2;
import com.yandex.div2.j2_2;
import com.yandex.div2.o_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.q0_2;
import com.yandex.div2.u_2;
import com.yandex.div2.v0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.z1_2;

import java.util.List;
import java.util.Map;

import media.container.ContainerExtractor;
import extractor.ExtractorProvider;
import extractor.Extractor;

import transport.encoding.PayloadEncoding;
import transport.store.EventDatabase;

import pp.b_2;

/** Shared implementation of several small callbacks; {@link #kind} selects the one that runs. */
public final class j_2 implements Function, m8_2, EventDatabase.RowMapper, com.google.android.exoplayer2.f_2.a_2, ExtractorProvider, ValueCheck, ListCheck {

    /**
     * No constant has kind 9, 16 or 19, so those value-check cases run only for an instance made
     * with new j_2(n).
     */
    public static final j_2 kindZero = new j_2(0);
    public static final j_2 kindOne = new j_2(1);
    public static final j_2 kindTwo = new j_2(2);
    public static final j_2 kindThree = new j_2(3);
    public static final j_2 kindFive = new j_2(5);
    public static final j_2 kindSix = new j_2(6);
    public static final j_2 kindSeven = new j_2(7);
    public static final j_2 kindEight = new j_2(8);
    public static final j_2 kindTen = new j_2(10);
    public static final j_2 kindEleven = new j_2(11);
    public static final j_2 kindTwelve = new j_2(12);
    public static final j_2 kindThirteen = new j_2(13);
    public static final j_2 kindFourteen = new j_2(14);
    public static final j_2 kindFifteen = new j_2(15);
    public static final j_2 kindSeventeen = new j_2(17);
    public static final j_2 kindEighteen = new j_2(18);
    public static final j_2 kindTwentyOne = new j_2(21);
    public static final j_2 kindTwentyTwo = new j_2(22);
    public static final j_2 kindTwentyThree = new j_2(23);

    /**
     * Selects the branch in apply, isValidValue and isValid.
     */
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }
    /**
     * Kind 0 returns whether the database is in a transaction. Every other kind, which covers each
     * constant except kindZero, casts the argument to Cursor and reports whether it has rows: a
     * count of 0 gives false and 3 gives true. Both results are boxed Booleans.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0: {
                return ((SupportSQLiteDatabase) o).inTransaction();
            }

            default: {
                final Cursor cursor = (Cursor) o;
                final PayloadEncoding encoding = EventDatabase.DEFAULT_ENCODING;
                return cursor.getCount() > 0;
            }
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Ignores both arguments and returns what the no-argument overload returns.
        return createExtractors();
    }

    public Extractor[] createExtractors() {
        // Allocates a new ContainerExtractor, built with argument 0, inside a new array on each
        // call.
        return new Extractor[]{new ContainerExtractor(0)};
    }

    @Override
    public i8_2[] a_7() {
        // Result comes entirely from dg.c; kind is not consulted.
        return dg.c();
    }

    @Override
    public i8_2[] a_8(Uri uri, Map map) {
        // Passes this instance, together with the uri and map, to fy_2.a, which produces the
        // result.
        return fy_2.a(this, uri, map);
    }

    @Override
    public com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        // Fills the builder one field at a time from keys v, w and x: a Uri parcelable, a String
        // and a nested Bundle. An absent key leaves that field null instead of failing.
        q_2.h_2.a_2 builder = new q_2.h_2.a_2();
        builder.a = (Uri) bundle.getParcelable(q_2.h_2.v);
        builder.b = bundle.getString(q_2.h_2.w);
        builder.c = bundle.getBundle(q_2.h_2.x);
        // The value is built from the builder alone, with null as the second constructor argument.
        return new q_2.h_2(builder, null);
    }

    /**
     * Casts to String or Long depending on kind; a wrong type throws ClassCastException and a null
     * value throws instead of returning false.
     */
    @Override
    public boolean isValidValue(Object o) {

        switch (kind) {
            case 5: {
                String it = (String) o;
                DivAccessibility accessibility = DivAccessibility.f;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 6: {
                long it = (long) (Long) o;
                b_2<Long> defaultValue = o_2.d_4;
                return !(it < 0L);
            }
            case 7: {
                long it = (long) (Long) o;
                u_2.f_2 companion = u_2.e_4;
                return !(it < 0L);
            }
            case 8: {
                long it = (long) (Long) o;
                com.yandex.div2.b0_2 instance = com.yandex.div2.b0_2.j_3;
                // Half-open range from 0 up to 100: 0 and 99 pass, while -1 and 100 fail.
                return !((it < 0L || it >= 100L));
            }
            case 9: {
                long it = (long) (Long) o;
                CountEntry holder = CountEntry.DEFAULT;
                return !(it < 0L);
            }
            case 16: {
                String it = (String) o;
                z1_2.f_2 companion = z1_2.L;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return !(it.length() < 1);
            }
            case 19: {
                long it = (long) (Long) o;
                DivTabs.d_2 companion = DivTabs.K;
                return !(it < 0L);
            }
            // Kinds 0 to 4, 10 to 15, 17, 18 and 20 and up use this rule for Longs of 0 or more.
            default: {
                long it = (long) (Long) o;
                p2_2.j_2 companion = p2_2.b0;
                return !(it < 0L);
            }
        }
    }

    /**
     * Each branch needs at least one element: size 0 gives false and size 2 gives true; a null
     * list makes checkNotNullExpressionValue throw.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 10: {
                DivAccessibility accessibility = q0_2.J;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 11: {
                com.yandex.div2.t0_2.f_2 accessibility = com.yandex.div2.t0_2.J;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 12: {
                v0_2.h_2 companion = v0_2.S;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 13: {
                DivAccessibility accessibility = b1_2.M;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 14: {
                DivAccessibility accessibility = e1_2.T;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 15: {
                DivAccessibility accessibility = j1_2.H;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 17: {
                DivAccessibility accessibility = b2_2.G;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 18: {
                DivAccessibility accessibility = j2_2.O;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 21: {
                DivAccessibility accessibility = w2_2.b0_3;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            case 22: {
                DivTrigger trigger = DivTrigger.d;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
            // Kinds 0 to 9, 16, 19, 20 and 23 and up reach this branch, which uses the same
            // non-empty rule.
            default: {
                DivAccessibility accessibility = b3_2.O;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return !(list.size() < 1);
            }
        }
    }
}
