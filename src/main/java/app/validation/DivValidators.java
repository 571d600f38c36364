/*
 * Groups value checks, list non-emptiness checks, a parse-error callback and two l20 array methods
 * behind one integer kind fixed at construction. isValidValue and isValid each switch on kind on
 * their own, while onParseError, a() and a(uri, map) behave the same for every kind. The prebuilt
 * instances cover kinds 0 through 12 and 14 through 20; kind 13, which isValidValue handles, is
 * reachable only through the public constructor. Kinds that a switch does not list take its
 * default branch, so one instance can be a long check in isValidValue and a list check in isValid.
 */
package app.validation;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.div.json.ParsingException;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.b3_2;
import com.yandex.div2.i2_2;
import com.yandex.div2.l2_2;
import com.yandex.div2.n2_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.s0_2;
import com.yandex.div2.s_2;
import com.yandex.div2.u0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.y;
import com.yandex.div2.y0_2;
import com.yandex.div2.y1_2;
import com.yandex.mobile.ads.impl.d60;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.impl.l20;
import com.yandex.mobile.ads.impl.rf2;

import pp.b_2;

import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;


import spec.IndexSpec;
import spec.PositiveFactorSpec;

public final class DivValidators implements ValueRegistry.Registry, ValueCheck, ListCheck, l20 {
    /**
     * Field numbers match the kind passed in, so VALIDATOR_n carries kind n; there is no
     * VALIDATOR_13.
     */
    public static final DivValidators VALIDATOR_0 = new DivValidators(0);
    public static final DivValidators VALIDATOR_1 = new DivValidators(1);
    public static final DivValidators VALIDATOR_2 = new DivValidators(2);
    public static final DivValidators VALIDATOR_3 = new DivValidators(3);
    public static final DivValidators VALIDATOR_4 = new DivValidators(4);
    public static final DivValidators VALIDATOR_5 = new DivValidators(5);
    public static final DivValidators VALIDATOR_6 = new DivValidators(6);
    public static final DivValidators VALIDATOR_7 = new DivValidators(7);
    public static final DivValidators VALIDATOR_8 = new DivValidators(8);
    public static final DivValidators VALIDATOR_9 = new DivValidators(9);
    public static final DivValidators VALIDATOR_10 = new DivValidators(10);
    public static final DivValidators VALIDATOR_11 = new DivValidators(11);
    public static final DivValidators VALIDATOR_12 = new DivValidators(12);
    public static final DivValidators VALIDATOR_14 = new DivValidators(14);
    public static final DivValidators VALIDATOR_15 = new DivValidators(15);
    public static final DivValidators VALIDATOR_16 = new DivValidators(16);
    public static final DivValidators VALIDATOR_17 = new DivValidators(17);
    public static final DivValidators VALIDATOR_18 = new DivValidators(18);
    public static final DivValidators VALIDATOR_19 = new DivValidators(19);
    public static final DivValidators VALIDATOR_20 = new DivValidators(20);
    /**
     * Selector read by both switches; final, so each instance keeps one behavior for its lifetime.
     */
    public final int kind;

    public DivValidators(int kind) {
        this.kind = kind;
    }

    @Override // app.validation.ValueCheck
    public boolean isValidValue(Object obj) {
        // Kind 1 accepts non-empty text, kind 11 accepts doubles above zero, kinds 12 and 14
        // accept doubles in the closed range 0 to 1, and every remaining kind accepts longs of
        // zero or more; a mismatched boxed type throws ClassCastException.
        switch (this.kind) {
            case 1: {
                String text = (String) obj;
                // Null text throws instead of returning false; "" fails and "x" passes.
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 2: {
                long value = ((Long) obj).longValue();
                DivAnimation.d_2 companion = DivAnimation.h;
                return value >= 0;
            }
            case 5: {
                long value = ((Long) obj).longValue();
                IndexSpec spec = IndexSpec.DEFAULT;
                return value >= 0;
            }
            case 6: {
                long value = ((Long) obj).longValue();
                DivGallery.g_2 companion = DivGallery.J;
                return value >= 0;
            }
            case 11: {
                double value = ((Double) obj).doubleValue();
                Function3<String, JSONObject, op.c_2, b_2<Double>> reader = PositiveFactorSpec.VALUE_READER;
                // 0.0 fails and 0.5 passes; NaN fails since it compares false with everything.
                return value > 0.0d;
            }
            case 12: {
                double value = ((Double) obj).doubleValue();
                b_2<Long> defaultValue = y1_2.g_4;
                // Both ends are included: 0.0 and 1.0 pass, 1.01 and -0.01 fail, and NaN fails.
                return value >= 0.0d && value <= 1.0d;
            }
            case 13: {
                long value = ((Long) obj).longValue();
                DivSeparator.d_2 companion = DivSeparator.G;
                return value >= 0;
            }
            case 14: {
                double value = ((Double) obj).doubleValue();
                i2_2.d_2 companion = i2_2.N;
                return value >= 0.0d && value <= 1.0d;
            }
            case 17: {
                long value = ((Long) obj).longValue();
                p2_2.m.f_2 companion = p2_2.m.p;
                return value >= 0;
            }
            // Every unlisted kind, such as 0, 3, 4, 7 through 10, 15, 16 and 18 through 20, is
            // read as a Long and must be at least zero; a Double argument here throws
            // ClassCastException.
            default: {
                long value = ((Long) obj).longValue();
                w2_2.m1_2.v_2 companion = w2_2.m1_2.q_3;
                return value >= 0;
            }
        }
    }

    @Override // app.validation.ListCheck
    public boolean isValid(List list) {
        // Every kind requires at least one element; a null list throws from checkNotNull rather
        // than returning false.
        switch (this.kind) {
            case 3: {
                DivAccessibility accessibility = s_2.N;
                Intrinsics.checkNotNull(list, "it");
                return !list.isEmpty();
            }
            case 4: {
                DivAccessibility accessibility = y.D;
                Intrinsics.checkNotNull(list, "it");
                return !list.isEmpty();
            }
            case 7: {
                DivAccessibility accessibility = s0_2.N;
                Intrinsics.checkNotNull(list, "it");
                return !list.isEmpty();
            }
            case 8: {
                DivAccessibility accessibility = u0_2.J;
                Intrinsics.checkNotNull(list, "it");
                return !list.isEmpty();
            }
            case 9: {
                DivAccessibility accessibility = y0_2.S;
                Intrinsics.checkNotNull(list, "it");
                return !list.isEmpty();
            }
            case 10: {
                DivInput.i_2 companion = DivInput.T;
                Intrinsics.checkNotNull(list, "it");
                return !list.isEmpty();
            }
            case 15: {
                DivAccessibility accessibility = l2_2.F;
                Intrinsics.checkNotNull(list, "it");
                return !list.isEmpty();
            }
            case 16: {
                DivAccessibility accessibility = n2_2.K;
                Intrinsics.checkNotNull(list, "it");
                return !list.isEmpty();
            }
            // Kinds 0, 1, 2, 5, 6, 11 through 14 and 17 through 20 end up here.
            default: {
                DivAccessibility accessibility = b3_2.O;
                Intrinsics.checkNotNull(list, "it");
                return !list.isEmpty();
            }
        }
    }

    @Override // app.validation.ValueRegistry.Registry
    public void onParseError(ParsingException parsingException) {
        // Defaults.DEFAULT_VALUE is assigned in a static block rather than as a constant
        // expression, so this read is not inlined and, on first use, runs the Defaults static
        // initializer; the value, 0, is then discarded and the exception is not rethrown.
        int value = Defaults.DEFAULT_VALUE;
    }

    @Override // com.yandex.mobile.ads.impl.l20
    public h20[] a() {
        // Returns d60.b() for every kind.
        return d60.b();
    }

    @Override // com.yandex.mobile.ads.impl.l20
    public h20[] a(Uri uri, Map map) {
        // Passes this instance, with the uri and map unchanged, to rf2.a for every kind.
        return rf2.a(this, uri, map);
    }
}
