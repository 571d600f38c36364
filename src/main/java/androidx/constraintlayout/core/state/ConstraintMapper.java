/*
 * Bundles many one-method interface implementations into one class, with an integer kind fixed at
 * construction choosing the behaviour of the methods that switch on it. Shared constants built
 * with each kind let callers pass a ready instance wherever a value check, list check, row mapper,
 * function, interpolator or extractor factory is expected. isValidValue, isValid and apply switch
 * on kind. The other methods ignore kind and either delegate to static helpers or build new
 * objects. The only field is the final kind, so an instance's behaviour never changes after
 * construction.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import templates.LongValidation;
import templates.StringValidation;

import com.applovin.impl.ei_2;
import com.applovin.impl.fy_2;
import com.applovin.impl.i8_2;
import com.applovin.impl.m8_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.monetization.ads.exo.drm.g_2;
import com.monetization.ads.exo.drm.y;
import com.yandex.div2.DivAccessibility;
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
import com.yandex.div2.w0_2;
import com.yandex.div2.w2_2;

import trackselection.DefaultTrackSelector;


import kotlin.jvm.functions.Function3;

import pp.b_2;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import transport.store.EventDatabase;

import org.json.JSONObject;

import extractor.Extractor;
import extractor.ExtractorProvider;

import extractors.Mp3Extractor;

import transport.encoding.PayloadEncoding;
import transport.Transformer;

public final class ConstraintMapper implements ValueCheck, ListCheck, EventDatabase.RowMapper, Interpolator, Function, com.google.android.exoplayer2.f_2.a_2, Transformer, g_2.b_2, LibraryVersionComponent.VersionExtractor, ExtractorProvider, m8_2 {

    /**
     * Shared instances, one per kind. The constructor accepts any int, and a value with no
     * matching case falls to the default branch of each switch.
     */
    public static final ConstraintMapper KIND_0 = new ConstraintMapper(0);
    public static final ConstraintMapper KIND_1 = new ConstraintMapper(1);
    public static final ConstraintMapper KIND_2 = new ConstraintMapper(2);
    public static final ConstraintMapper KIND_3 = new ConstraintMapper(3);
    public static final ConstraintMapper KIND_4 = new ConstraintMapper(4);
    public static final ConstraintMapper KIND_5 = new ConstraintMapper(5);
    public static final ConstraintMapper KIND_6 = new ConstraintMapper(6);
    public static final ConstraintMapper KIND_7 = new ConstraintMapper(7);
    public static final ConstraintMapper KIND_8 = new ConstraintMapper(8);
    public static final ConstraintMapper KIND_9 = new ConstraintMapper(9);
    public static final ConstraintMapper KIND_10 = new ConstraintMapper(10);
    public static final ConstraintMapper KIND_11 = new ConstraintMapper(11);
    public static final ConstraintMapper KIND_12 = new ConstraintMapper(12);
    public static final ConstraintMapper KIND_13 = new ConstraintMapper(13);
    public static final ConstraintMapper KIND_14 = new ConstraintMapper(14);
    public static final ConstraintMapper KIND_16 = new ConstraintMapper(16);
    public static final ConstraintMapper KIND_17 = new ConstraintMapper(17);
    public static final ConstraintMapper KIND_18 = new ConstraintMapper(18);
    public static final ConstraintMapper KIND_19 = new ConstraintMapper(19);
    public static final ConstraintMapper KIND_20 = new ConstraintMapper(20);
    public static final ConstraintMapper KIND_21 = new ConstraintMapper(21);
    public static final ConstraintMapper KIND_22 = new ConstraintMapper(22);
    public static final ConstraintMapper KIND_23 = new ConstraintMapper(23);

    public static final ConstraintMapper KIND_25 = new ConstraintMapper(25);
    public static final ConstraintMapper KIND_26 = new ConstraintMapper(26);
    public static final ConstraintMapper KIND_27 = new ConstraintMapper(27);

    /**
     * Selects the branch taken in isValidValue, isValid and apply. It is set once in the
     * constructor and never reassigned.
     */
    public final int kind;

    public ConstraintMapper(int i) {
        this.kind = i;
    }

    /**
     * Casts obj to String, Long or Double depending on kind, then checks a bound. Strings need at
     * least one character, longs must be zero or more, and doubles must lie in the closed range 0
     * to 1. For example, kind 21 accepts 0.0 and 1.0 but rejects 1.01, while the default branch
     * accepts 0L and rejects -1L. A null obj, or one of the wrong boxed type, throws instead of
     * returning false.
     */
    @Override
    public boolean isValidValue(Object obj) {
        long value;
        double value2;

        switch (this.kind) {
            case 9:
                String it = (String) obj;
                com.yandex.div2.b_2 instance = com.yandex.div2.b_2.g_4;
                return it.length() >= 1;
            case 11:
                String it2 = (String) obj;
                Function3<String, JSONObject, op.c_2, b_2<String>> reader = StringValidation.VALIDATOR;
                return it2.length() >= 1;
            case 15:
                value = ((Long) obj).longValue();
                t0_2.f_2 meta = t0_2.J;
                return value >= 0;
            case 18:
                value = ((Long) obj).longValue();
                DivAccessibility accessibility = e1_2.T;
                return value >= 0;
            case 20:
                String it3 = (String) obj;
                DivAccessibility accessibility2 = a2_2.L;
                return it3.length() >= 1;
            case 21:
                value2 = ((Double) obj).doubleValue();
                DivAccessibility accessibility3 = b2_2.G;
                return value2 >= 0.0d && value2 <= 1.0d;
            case 23:
                value2 = ((Double) obj).doubleValue();
                DivTabs.d_2 item = DivTabs.K;
                return value2 >= 0.0d && value2 <= 1.0d;
            case 24:
                value = ((Long) obj).longValue();
                p2_2.j_2 range = p2_2.b0;
                return value >= 0;
            case 25:
                value = ((Long) obj).longValue();
                DivAccessibility accessibility4 = w2_2.b0_3;
                return value >= 0;
            case 26:
                String it5 = (String) obj;
                a3_2.e_2 entry = a3_2.N;
                return it5.length() >= 1;
            // Any kind without its own case, including 0 to 8, is treated as a check that a Long
            // is not negative.
            default:
                value = ((Long) obj).longValue();
                LongValidation check = LongValidation.INSTANCE;
                return value >= 0;
        }
    }

    /**
     * Every kind reduces to the same rule: the list must hold at least one element. An empty list
     * gives false and a null list throws.
     */
    @Override
    public boolean isValid(List list) {
        switch (this.kind) {
            case 10:
                Function3<String, JSONObject, op.c_2, List<com.yandex.div2.q_2>> reader = com.yandex.div2.p_2.b;
                return list.size() >= 1;
            case 12:
                d0_2.d_2 extension = d0_2.c_5;
                return list.size() >= 1;
            case 13:
                o0_2 image = o0_2.f;
                return list.size() >= 1;
            case 14:
                DivAccessibility accessibility = q0_2.J;
                return list.size() >= 1;
            case 16:
                w0_2.d_2 meta = w0_2.h;
                return list.size() >= 1;
            case 17:
                DivAccessibility accessibility2 = b1_2.M;
                return list.size() >= 1;
            case 19:
                DivAccessibility accessibility3 = j1_2.H;
                return list.size() >= 1;
            default:
                DivAccessibility accessibility4 = j2_2.O;
                return list.size() >= 1;
        }
    }

    @Override
    public void release() {
        // Delegates to a static call and ignores kind.
        y.a();
    }

    @Override
    public i8_2[] a_7() {
        return ei_2.c();
    }

    /**
     * Passes this instance, the uri and the map to a static helper and returns the array it gives
     * back.
     */
    @Override
    public i8_2[] a_8(Uri uri, Map map) {
        return fy_2.a(this, uri, map);
    }

    /**
     * Ignores uri and map and returns the same kind of new single-extractor array that
     * createTrackers builds.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createTrackers();
    }

    /**
     * Delegates to Transition.d and ignores kind, so every instance interpolates the same way.
     */
    @Override
    public float getInterpolation(float f) {
        return Transition.d(f);
    }

    /**
     * Each call builds a new array holding a new Mp3Extractor, so callers never share one instance.
     */
    public Extractor[] createTrackers() {
        return new Extractor[]{new Mp3Extractor(0, -9223372036854775807L)};
    }

    /**
     * Rebuilds a selection override from a Bundle. The group index and the track type read back as
     * -1 when their keys are absent.
     */
    @Override
    public com.google.android.exoplayer2.f_2 fromBundle_2(Bundle bundle) {
        int index = bundle.getInt(DefaultTrackSelector.SelectionOverride.FIELD_GROUP_INDEX, -1);
        int[] array = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.FIELD_TRACKS);
        int count = bundle.getInt(DefaultTrackSelector.SelectionOverride.FIELD_TRACK_TYPE, -1);
        // The condition passed on is true only when both values are zero or more. For example,
        // index 2 with the type key absent gives false.
        ge.a_2.a(index >= 0 && count >= 0);
        // A Bundle without the tracks key yields null here, which requireNonNull rejects with a
        // NullPointerException before the override is built.
        Objects.requireNonNull(array);
        return new DefaultTrackSelector.SelectionOverride(index, array, count);
    }

    /**
     * Kind 1 asks the database for its maximum size, and kind 3 concatenates blob rows into one
     * array. Every other kind hands obj, cast to CrashlyticsReport, to a static helper.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return ((SupportSQLiteDatabase) obj).getMaximumSize();
            case 3:
                Cursor cursor = (Cursor) obj;
                PayloadEncoding handler = EventDatabase.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                // Running total of blob lengths, used to size the output array in a single
                // allocation.
                int i = 0;
                // The first pass reads column 0 of each remaining row. It starts from the cursor's
                // current position, leaves the cursor past the last row and does not close it.
                while (cursor.moveToNext()) {
                    byte[] bytes = cursor.getBlob(0);
                    arrayList.add(bytes);
                    i += bytes.length;
                }
                // The second pass copies the blobs in row order. For example, blobs of 3 and 5
                // bytes give an 8-byte array with the second blob starting at offset 3. A cursor
                // with no rows gives an empty array.
                byte[] resultArray = new byte[i];
                int index = 0;
                for (int j = 0; j < arrayList.size(); j++) {
                    byte[] arr = (byte[]) arrayList.get(j);
                    System.arraycopy(arr, 0, resultArray, index, arr.length);
                    index += arr.length;
                }
                return resultArray;
            default:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
        }
    }

    /**
     * Reads a version string from a Context through a static helper; kind is not consulted.
     */
    @Override
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.b((Context) obj);
    }
}
