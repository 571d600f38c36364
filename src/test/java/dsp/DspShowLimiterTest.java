/*
 * Tests DspShowLimiter's decision for an ad slot id against three optional limits: a daily cap, an
 * hourly cap and a minimum interval, all judged on shows recorded through its Room database.
 * Answers arrive through a callback delivered on the main looper, so every decision goes through
 * check. A second limiter created at the end confirms that counts and the last show time are read
 * back from storage.
 */
package dsp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DspShowLimiterTest {
    /** Room loads the database implementation by name; naming it here compiles it with the test. */
    static final Class<?> ROOM_IMPL = com.ad.dataroom.DspDatabase_Impl.class;

    /**
     * Collects the callback's answers and fails unless exactly one arrives within 5 s, so both a
     * missing and a repeated callback show up.
     */
    private static boolean check(DspShowLimiter limiter, String resId, Integer day, Integer hour, Integer interval) throws Exception {
        List<Boolean> results = new ArrayList<>();
        limiter.checkCanShow(resId, day, hour, interval, results::add);
        long end = System.currentTimeMillis() + 5000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    private static void record(DspShowLimiter limiter, String resId, Integer day, Integer hour) throws Exception {
        limiter.recordShow(resId, day, hour);
        // Records run in order on the limiter's worker; a check queued after them sees them.
        check(limiter, "sync", null, null, null);
    }

    @Test
    public void capsAndIntervalDecideAndRecordsOutliveTheLimiter() throws Exception {
        DspShowLimiter limiter = new DspShowLimiter();

        // A slot never shown may show; a daily cap of 0 forbids it.
        assertEquals(true, check(limiter, "feed", 2, null, null));
        // A cap of 0 refuses even a slot never shown.
        assertEquals(false, check(limiter, "feed", 0, null, null));

        // Daily cap 2: allowed after one show, refused after two.
        record(limiter, "feed", 2, null);
        assertEquals(true, check(limiter, "feed", 2, null, null));
        record(limiter, "feed", 2, null);
        assertEquals(false, check(limiter, "feed", 2, null, null));

        // Hourly cap 1 with no daily cap: refused after one show this hour.
        record(limiter, "banner", null, 1);
        assertEquals(false, check(limiter, "banner", null, 1, null));
        // With a cap of 2, the single show this hour still leaves room.
        assertEquals(true, check(limiter, "banner", null, 2, null));
        // More than an hour after that show, a new hour window allows it again.
        limiter.dspDataCache.get("banner").setLastShowTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61));
        assertEquals(true, check(limiter, "banner", null, 1, null));

        // An interval of 60 s refuses a slot shown just now; none allows it.
        record(limiter, "popup", null, null);
        assertEquals(false, check(limiter, "popup", null, null, 60));
        assertEquals(true, check(limiter, "popup", null, null, 0));

        // Both tables were written: a new limiter reads the same counts from the database.
        DspShowLimiter fresh = new DspShowLimiter();
        assertEquals(false, check(fresh, "feed", 2, null, null));
        // Two stored shows are below a cap of 3, so the raised cap lets the slot show again.
        assertEquals(true, check(fresh, "feed", 3, null, null));
        // After the feed checks, the new limiter's loaded record reports the two feed shows.
        assertEquals(2, fresh.dspShowData.getShowTimes());
        assertEquals(false, check(fresh, "popup", null, null, 60));
    }
}
