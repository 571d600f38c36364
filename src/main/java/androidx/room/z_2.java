/*
 * Bundles unrelated callbacks into one class whose behavior comes from an integer kind fixed at
 * construction. The callbacks are checks on single values and on lists, rebuilding objects from an
 * Android Bundle, two array-returning l20 methods and an insert function. Each interface method
 * switches on kind independently, so callers choose behavior by picking one of the prebuilt static
 * instances or constructing a new one. The static instances use kinds 0, 5 through 10 and 13
 * through 23. Kinds 1, 2, 3, 4, 11 and 12, which some switches handle, are reachable only through
 * the public constructor.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.v_2;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a3_2;
import com.yandex.div2.d3_2;
import com.yandex.div2.h0_2;
import com.yandex.div2.k2_2;
import com.yandex.div2.p0_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.r0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x_2;
import com.yandex.div2.y0_2;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.impl.l20;
import com.yandex.mobile.ads.impl.n60;
import com.yandex.mobile.ads.impl.rf2;
import com.yandex.mobile.ads.impl.w8_2;

import java.util.List;
import java.util.Map;

import spec.CountSpec;
import spec.PositiveDoubleSpec;
import spec.TextSpec;

import app.validation.ListCheck;
import app.validation.ValueCheck;

/**
 * The same kind drives every interface method below; a kind not listed in a switch takes that
 * switch's default branch, so one instance can fall to different defaults in different methods.
 */
public final class z_2 implements Function, com.google.android.exoplayer2.f_2.a_2, ValueCheck, ListCheck, l20 {
    /**
     * Shared instances keyed by kind; the field name does not encode the kind, so read the
     * constructor argument, e.g. u carries 5 and A carries 13.
     */
    public static final z_2 t = new z_2(0);
    public static final z_2 u = new z_2(5);
    public static final z_2 v = new z_2(6);
    public static final z_2 w = new z_2(7);
    public static final z_2 x = new z_2(8);
    public static final z_2 y = new z_2(9);
    public static final z_2 z = new z_2(10);
    public static final z_2 A = new z_2(13);
    public static final z_2 B = new z_2(14);
    public static final z_2 C = new z_2(15);
    public static final z_2 D = new z_2(16);
    public static final z_2 E = new z_2(17);
    public static final z_2 F = new z_2(18);
    public static final z_2 G = new z_2(19);
    public static final z_2 H = new z_2(20);
    public static final z_2 I = new z_2(21);
    public static final z_2 J = new z_2(22);
    public static final z_2 K = new z_2(23);
    /**
     * Selector read by every switch below; final, so an instance's behavior never changes after
     * construction.
     */
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override // app.validation.ValueCheck
    public boolean isValidValue(Object it) {
        // String kinds accept text of length at least one, long kinds accept zero and up, and kind
        // 13 accepts only doubles strictly above zero; a wrong boxed type throws
        // ClassCastException and a null number throws NullPointerException on unboxing.
        switch (this.kind) {
            case 3: {
                String text = (String) it;
                // Null text fails here with an exception rather than returning false; "" returns
                // false and "a" returns true.
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 4: {
                long value = ((Long) it).longValue();
                DivContainer.h_2 companion = DivContainer.N;
                // Zero passes and -1 fails, so this is a non-negative check, not a positive one.
                return value >= 0;
            }
            case 5: {
                long value = ((Long) it).longValue();
                x_2.d_2 companion = x_2.D;
                return value >= 0;
            }
            case 6: {
                long value = ((Long) it).longValue();
                h0_2.j_2 companion = h0_2.h_4;
                return value >= 0;
            }
            case 11: {
                String text = (String) it;
                DivInput.i_2 companion = DivInput.T;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 12: {
                String text = (String) it;
                TextSpec spec = TextSpec.DEFAULT;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 13: {
                double value = ((Double) it).doubleValue();
                PositiveDoubleSpec.Companion companion = PositiveDoubleSpec.COMPANION;
                // Strictly positive: 0.0 and NaN both fail because every comparison with NaN is
                // false, while 0.001 passes.
                return value > 0.0d;
            }
            case 15: {
                long value = ((Long) it).longValue();
                CountSpec spec = CountSpec.DEFAULT;
                return value >= 0;
            }
            case 17: {
                long value = ((Long) it).longValue();
                DivTabs.TabTitleStyle.g_2 companion = DivTabs.TabTitleStyle.r;
                return value >= 0;
            }
            // Every kind not matched above, including 0, 1, 2, 7 through 10, 14, 16 and 18 through
            // 23, is read as a Long and must be zero or more.
            default: {
                long value = ((Long) it).longValue();
                d3_2.a_2 companion = d3_2.a_2.c;
                return value >= 0;
            }
        }
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        // Kind 1 restores a builder-made object from four bundle keys; every other kind builds a
        // v_2 from two floats.
        switch (this.kind) {
            case 1: {
                // Missing int keys read as 0, so an empty bundle gives first, second and third all
                // 0 and a null string.
                int first = bundle.getInt(com.google.android.exoplayer2.i_2.w, 0);
                int second = bundle.getInt(com.google.android.exoplayer2.i_2.x, 0);
                int third = bundle.getInt(com.google.android.exoplayer2.i_2.y, 0);
                String string = bundle.getString(com.google.android.exoplayer2.i_2.z);
                com.google.android.exoplayer2.i_2.b_2 builder = new com.google.android.exoplayer2.i_2.b_2(first);
                builder.b = second;
                builder.c = third;
                // The condition is false only when first is 0 while a string was stored, e.g.
                // first 0 with string "x"; with first 0 and no string it holds.
                ge.a_2.a(first != 0 || string == null);
                builder.d = string;
                return builder.a();
            }
            default: {
                // Both floats default to 1.0f, so an empty bundle yields new v_2(1.0f, 1.0f).
                float firstValue = bundle.getFloat(v_2.w, 1.0f);
                float secondValue = bundle.getFloat(v_2.x, 1.0f);
                return new v_2(firstValue, secondValue);
            }
        }
    }

    @Override // app.validation.ListCheck
    public boolean isValid(List list) {
        // Every kind applies the same rule, a size of at least one; the cases differ only in which
        // static field each reads before checking.
        switch (this.kind) {
            case 7: {
                p0_2 instance = p0_2.f_4;
                // A null list throws here; an empty list returns false and a one-element list
                // returns true.
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                r0_2.g_2 companion = r0_2.N;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 9: {
                com.yandex.div2.t0_2.f_2 companion = com.yandex.div2.t0_2.J;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                DivAccessibility accessibility = y0_2.S;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                DivAccessibility accessibility = com.yandex.div2.a2_2.L;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 16: {
                k2_2.e_2 companion = k2_2.F;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 18: {
                p2_2.j_2 companion = p2_2.b0;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 19: {
                DivAccessibility accessibility = w2_2.b0_3;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            // Kinds 0 through 6, 11, 12, 13, 15, 17 and 20 onward fall here.
            default: {
                a3_2.e_2 companion = a3_2.N;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
        }
    }

    @Override // com.yandex.mobile.ads.impl.l20
    public h20[] a() {
        // Only kind 22 returns n60.b(); every other kind, including the other prebuilt instances,
        // returns w8_2.b().
        switch (this.kind) {
            case 22:
                return n60.b();
            default:
                return w8_2.b();
        }
    }

    @Override // com.yandex.mobile.ads.impl.l20
    public h20[] a(Uri uri, Map map) {
        // Both branches pass this instance with the same uri and map to rf2.a, so kind matters
        // here only through whatever rf2.a does with this.
        switch (this.kind) {
            case 22:
                return rf2.a(this, uri, map);
            default:
                return rf2.a(this, uri, map);
        }
    }

    /**
     * Ignores kind. The input must be a SupportSQLiteStatement. The result is the boxed row ID from
     * executeInsert, which is -1 when the insert fails.
     */
    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Any argument other than a SupportSQLiteStatement throws ClassCastException before any
        // statement runs.
        return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
    }
}
