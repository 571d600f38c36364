/*
 * Groups several one-method interface implementations in one class, with an integer kind chosen at
 * construction deciding which rule isValidValue and isValid apply. Shared constants give one ready
 * instance per kind. The remaining methods ignore kind: they match ID3 frame ids, list attached
 * databases, forward a Bundle, UUID or constructor lookup to static factories, and read a version
 * string from a Context. Instances keep no state beyond the final kind.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import templates.LongValidation;
import templates.StringValidation;

import com.applovin.impl.m2_2;
import com.applovin.impl.vo_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.monetization.ads.exo.drm.m;
import com.monetization.ads.exo.drm.n;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivTabs;
import com.yandex.div2.a2_2;
import com.yandex.div2.a3_2;
import com.yandex.div2.b1_2;
import com.yandex.div2.b2_2;
import com.yandex.div2.d0_2;
import com.yandex.div2.e1_2;
import com.yandex.div2.j1_2;
import com.yandex.div2.j2_2;
import com.yandex.div2.o0_2;
import com.yandex.div2.p2_2;
import com.yandex.div2.q0_2;
import com.yandex.div2.t0_2;
import com.yandex.div2.w2_2;
import com.yandex.div2.x0_2;
import com.yandex.mobile.ads.impl.uv_2;

import kotlin.jvm.functions.Function3;

import pp.b_2;


import java.lang.reflect.Constructor;
import java.util.List;
import java.util.UUID;

import metadata.Id3Decoder;

import extractors.Mp3Extractor;

import org.json.JSONObject;

public final class ConstraintValidator implements ValueCheck, ListCheck, Id3Decoder.FramePredicate, Interpolator, Function, m2_2.a_2, m.c_2, LibraryVersionComponent.VersionExtractor, uv_2.a_2.a_3 {

    /**
     * One shared instance per kind. The constructor takes any int, and values without a matching
     * case fall to the default branch of each switch.
     */
    public static final ConstraintValidator KIND_0 = new ConstraintValidator(0);
    public static final ConstraintValidator KIND_1 = new ConstraintValidator(1);
    public static final ConstraintValidator KIND_2 = new ConstraintValidator(2);
    public static final ConstraintValidator KIND_3 = new ConstraintValidator(3);
    public static final ConstraintValidator KIND_4 = new ConstraintValidator(4);
    public static final ConstraintValidator KIND_5 = new ConstraintValidator(5);
    public static final ConstraintValidator KIND_6 = new ConstraintValidator(6);
    public static final ConstraintValidator KIND_7 = new ConstraintValidator(7);
    public static final ConstraintValidator KIND_8 = new ConstraintValidator(8);
    public static final ConstraintValidator KIND_9 = new ConstraintValidator(9);
    public static final ConstraintValidator KIND_10 = new ConstraintValidator(10);
    public static final ConstraintValidator KIND_11 = new ConstraintValidator(11);
    public static final ConstraintValidator KIND_12 = new ConstraintValidator(12);
    public static final ConstraintValidator KIND_13 = new ConstraintValidator(13);
    public static final ConstraintValidator KIND_14 = new ConstraintValidator(14);
    public static final ConstraintValidator KIND_15 = new ConstraintValidator(15);
    public static final ConstraintValidator KIND_16 = new ConstraintValidator(16);
    public static final ConstraintValidator KIND_17 = new ConstraintValidator(17);
    public static final ConstraintValidator KIND_18 = new ConstraintValidator(18);
    public static final ConstraintValidator KIND_19 = new ConstraintValidator(19);
    public static final ConstraintValidator KIND_20 = new ConstraintValidator(20);
    public static final ConstraintValidator KIND_21 = new ConstraintValidator(21);
    public static final ConstraintValidator KIND_22 = new ConstraintValidator(22);
    public static final ConstraintValidator KIND_23 = new ConstraintValidator(23);

    public static final ConstraintValidator KIND_25 = new ConstraintValidator(25);

    /**
     * Chooses the branch in isValidValue and isValid. It is final, so an instance's rule never
     * changes.
     */
    public final int kind;

    public ConstraintValidator(int i) {
        this.kind = i;
    }

    /**
     * Ignores kind and delegates to Transition.a, whereas ConstraintMapper uses Transition.d.
     */
    @Override
    public float getInterpolation(float f) {
        return Transition.a(f);
    }

    /**
     * Kind numbers here do not line up with ConstraintMapper's. Kind 18 checks a Double range here
     * but a non-negative Long there, so constants from the two classes are not interchangeable.
     * Strings need at least one character, longs zero or more, and doubles must be within 0 to 1
     * inclusive. For example, kind 13 accepts 0.5 and rejects -0.1. A null or wrongly typed obj
     * throws rather than returning false.
     */
    @Override
    public boolean isValidValue(Object obj) {
        long value;
        double value2;

        switch (this.kind) {
            case 6:
                String it = (String) obj;
                com.yandex.div2.b_2 instance = com.yandex.div2.b_2.g_4;
                return it.length() >= 1;
            case 8:
                String it2 = (String) obj;
                Function3<String, JSONObject, op.c_2, b_2<String>> reader = StringValidation.VALIDATOR;
                return it2.length() >= 1;
            case 12:
                value = ((Long) obj).longValue();
                t0_2.f_2 meta = t0_2.J;
                return value >= 0;
            case 13:
                value2 = ((Double) obj).doubleValue();
                b_2<Double> ratio = x0_2.h_4;
                return value2 >= 0.0d && value2 <= 1.0d;
            case 15:
                value = ((Long) obj).longValue();
                DivAccessibility accessibility = e1_2.T;
                return value >= 0;
            case 17:
                value = ((Long) obj).longValue();
                DivAccessibility accessibility2 = a2_2.L;
                return value >= 0;
            case 18:
                value2 = ((Double) obj).doubleValue();
                DivAccessibility accessibility3 = b2_2.G;
                return value2 >= 0.0d && value2 <= 1.0d;
            case 21:
                value = ((Long) obj).longValue();
                p2_2.j_2 range = p2_2.b0;
                return value >= 0;
            case 22:
                value2 = ((Double) obj).doubleValue();
                DivAccessibility accessibility4 = w2_2.b0_3;
                return value2 >= 0.0d && value2 <= 1.0d;
            // Kinds without a case, such as 0 to 5, cast obj to Long and accept zero or more.
            default:
                value = ((Long) obj).longValue();
                LongValidation check = LongValidation.INSTANCE;
                return value >= 0;
        }
    }

    /**
     * Every branch accepts a list with at least one element. An empty list gives false and a null
     * list throws NullPointerException.
     */
    @Override
    public boolean isValid(List list) {
        switch (this.kind) {
            case 7:
                DivContainer.h_2 separator = DivContainer.N;
                return list.size() >= 1;
            case 9:
                d0_2.d_2 extension = d0_2.c_5;
                return list.size() >= 1;
            case 10:
                o0_2 image = o0_2.f;
                return list.size() >= 1;
            case 11:
                DivAccessibility accessibility = q0_2.J;
                return list.size() >= 1;
            case 14:
                DivAccessibility accessibility2 = b1_2.M;
                return list.size() >= 1;
            case 16:
                DivAccessibility accessibility3 = j1_2.H;
                return list.size() >= 1;
            case 19:
                DivAccessibility accessibility4 = j2_2.O;
                return list.size() >= 1;
            case 20:
                DivTabs.d_2 item = DivTabs.K;
                return list.size() >= 1;
            default:
                a3_2.e_2 entry = a3_2.N;
                return list.size() >= 1;
        }
    }

    /**
     * Ignores kind and compares the ids as character codes. Any version other than 2, such as 3 or
     * 4, requires the fourth id to match as well.
     */
    @Override
    public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        Id3Decoder.FramePredicate evaluator = Mp3Extractor.REQUIRED_ID3_FRAME_PREDICATE;
        // Accepts the ids "COMM" and "MLLT"; with version 2 the last character is not checked
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2));
    }

    /**
     * Forwards the Bundle to a static factory; kind plays no part.
     */
    @Override
    public m2_2 a(Bundle bundle) {
        return vo_2.c(bundle);
    }

    /**
     * Builds the result for the given UUID through a static factory, without using kind.
     */
    @Override
    public m a(UUID uuid) {
        return n.d(uuid);
    }

    /**
     * Returns a Constructor obtained from a static lookup, without using kind.
     */
    @Override
    public Constructor a() {
        return uv_2.d();
    }

    /**
     * Returns the attached database list reported by the SQLite handle for every kind, because
     * apply here does not switch.
     */
    @Override
    public Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getAttachedDbs();
    }

    /**
     * Fills the same Context-to-version role as in ConstraintMapper but calls a different static
     * helper.
     */
    @Override
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.c((Context) obj);
    }
}
