/*
 * Checks instances of several classes built with an integer argument, which the tests treat as a
 * kind that picks the behaviour. The class runs under Robolectric so that a real application
 * context, package manager, Bundle and SQLite database are available. Each test builds its own
 * inputs and compares each result with a value read from the platform or with a fixed expectation:
 * curve endpoints and monotonic order, context-derived strings, Bundle restoring, factory arrays,
 * and database and cursor functions. The tests share no state, so they can run in any order.
 */
package androidx.constraintlayout.core.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;


import com.applovin.impl.ei_2;
import com.yandex.mobile.ads.impl.v50;

import extractor.Extractor;

import extractors.Mp3Extractor;

import formats.ExtractorStub;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trackselection.DefaultTrackSelector;

import transport.store.EventDatabase;

@RunWith(RobolectricTestRunner.class)
public class ConstraintStateTest {
    @Test
    public void easingInterpolators() {
        // All four instances must pin both endpoints: input 0 gives 0 and input 1 gives 1, each
        // within 1e-4.
        Interpolator[] all = {new e_2(0), new d_2(0), new g_2("standard"), new g_2("cubic(0.2, 0.4, 0.6, 0.8)")};
        for (Interpolator in : all) {
            assertEquals(0f, in.getInterpolation(0f), 1e-4f);
            assertEquals(1f, in.getInterpolation(1f), 1e-4f);
        }
        // Only the two string-built instances at indices 2 and 3 are checked for order; the e_2
        // and d_2 instances are held to their endpoints only.
        for (Interpolator in : new Interpolator[] {all[2], all[3]}) {
            float last = 0f;
            // Samples 0.05, 0.10, up to 1.0. Each value must be at least the previous one, and
            // last starts at 0, so a negative value at 0.05 also fails.
            for (int i = 1; i <= 20; i++) {
                float v = in.getInterpolation(i / 20f);
                assertTrue(v >= last);
                last = v;
            }
        }
    }

    @Test
    public void firebaseLibraryVersionExtractors() {
        // The expected SDK values are read from the same ApplicationInfo, so the test does not
        // depend on the SDK level Robolectric simulates.
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(String.valueOf(info.targetSdkVersion), new f_2(0).extract(context));
        assertEquals(String.valueOf(info.minSdkVersion), new ConstraintMapper(0).extract(context));
        // The empty result must be checked before the feature is enabled, because the package
        // manager keeps the feature for the rest of the test.
        assertEquals("", new ConstraintValidator(0).extract(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", new ConstraintValidator(0).extract(context));
        assertEquals("", new c_2(0).extract(context));
        // Before an installer is set the expected result is empty; after "com/store" is set,
        // "com_store" is expected, so the slash must come back as an underscore.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com/store");
        assertEquals("com_store", new c_2(0).extract(context));
    }

    @Test
    public void bundleRestorersAndFactories() {
        Bundle b = new Bundle();
        // The keys are the SelectionOverride field constants, so the test follows whatever strings
        // those constants hold; expected back are group 2, tracks {0, 3} and type 1.
        b.putInt(DefaultTrackSelector.SelectionOverride.FIELD_GROUP_INDEX, 2);
        b.putIntArray(DefaultTrackSelector.SelectionOverride.FIELD_TRACKS, new int[] {0, 3});
        b.putInt(DefaultTrackSelector.SelectionOverride.FIELD_TRACK_TYPE, 1);
        DefaultTrackSelector.SelectionOverride override = (DefaultTrackSelector.SelectionOverride) new ConstraintMapper(0).fromBundle_2(b);
        assertEquals(2, override.groupIndex);
        assertArrayEquals(new int[] {0, 3}, override.tracks);
        assertEquals(1, override.type);
        // An empty bundle must raise IllegalArgumentException rather than yield a default
        // override.
        assertThrows(IllegalArgumentException.class, () -> new ConstraintMapper(0).fromBundle_2(new Bundle()));
        b = new Bundle();
        b.putBoolean("exceedRendererCapabilitiesIfNecessary", false);
        // The stored value is false while the default passed to getBoolean is true, so the
        // assertion passes only if the restored values keep the bundle's entry.
        assertEquals(false, ((DefaultTrackSelector.Parameters) new h_2(0).fromBundle_2(b)).values.getBoolean("exceedRendererCapabilitiesIfNecessary", true));

        // Two separate calls with an empty Uri and no headers; assertNotSame on the first elements
        // fails if the calls share one extractor.
        Extractor[] first = new ConstraintMapper(0).createExtractors(Uri.EMPTY, Collections.emptyMap());
        Extractor[] second = new ConstraintMapper(0).createExtractors(Uri.EMPTY, Collections.emptyMap());
        assertEquals(Mp3Extractor.class, first[0].getClass());
        assertNotSame(first[0], second[0]);
        assertEquals(ExtractorStub.class, new h_2(0).createExtractors(Uri.EMPTY, Collections.emptyMap())[0].getClass());
        assertEquals(dd.e_2.class, new c_2(0).b(Uri.EMPTY, Collections.emptyMap())[0].getClass());
        assertEquals(dd.g_2.class, new d_2(0).b(Uri.EMPTY, Collections.emptyMap())[0].getClass());
        assertEquals(v50.class, new f_2(0).a(Uri.EMPTY, Collections.emptyMap())[0].getClass());
        assertEquals(ei_2.class, new ConstraintMapper(0).a_8(Uri.EMPTY, Collections.emptyMap())[0].getClass());
    }

    @Test
    public void sqliteHelpers() {
        // d_2 reads the page size of a real in-memory database.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // Both expected values come from the same open database, so the test does not rely on
        // SQLite's default page or maximum size.
        assertEquals(db.getPageSize(), new d_2(0).apply(db));
        assertEquals(db.getMaximumSize(), new ConstraintMapper(1).apply(db));
        // The same kind is expected to give false outside a transaction and true inside one.
        // Nothing is written, so ending without setTransactionSuccessful leaves the database
        // unchanged.
        assertEquals(false, new c_2(1).apply(db));
        db.beginTransaction();
        assertEquals(true, new c_2(1).apply(db));
        db.endTransaction();

        // ConstraintMapper kind 3 joins the blobs of the remaining rows in order.
        MatrixCursor blobs = new MatrixCursor(new String[] {"bytes"});
        blobs.addRow(new Object[] {new byte[] {1, 2, 3}});
        blobs.addRow(new Object[] {new byte[] {4, 5, 6, 7, 8}});
        // The first call consumes both rows: 3 bytes then 5 bytes give 8 bytes in row order.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, (byte[]) new ConstraintMapper(3).apply(blobs));
        // The second call gets the same cursor, which is already past its last row, so the
        // expected result is an empty array, not null.
        assertArrayEquals(new byte[0], (byte[]) new ConstraintMapper(3).apply(blobs));
        helper.close();

        // g_2 records every cursor row as events dropped after max retries.
        EventDatabase sink = new EventDatabase();
        MatrixCursor rows = new MatrixCursor(new String[] {"count", "source"});
        rows.addRow(new Object[] {3, "a"});
        rows.addRow(new Object[] {2, "a"});
        rows.addRow(new Object[] {1, "b"});
        new g_2(sink).apply(rows);
        // Rows for source "a" carry 3 and 2, so the key "a/MAX_RETRIES_REACHED" must hold the sum
        // 5; "b" has a single row of 1.
        assertEquals(Long.valueOf(5), sink.dropped.get("a/MAX_RETRIES_REACHED"));
        assertEquals(Long.valueOf(1), sink.dropped.get("b/MAX_RETRIES_REACHED"));
    }
}
