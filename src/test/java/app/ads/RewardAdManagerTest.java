/*
 * Checks RewardAdManager's checked load path against a small ad cache. A permitted load must run
 * the whole ad and record the show, and each refused load must report a fail event with the code
 * for its reason. Three cache entries cover a normal unit, a unit with a show cap of 0 and a unit
 * switched off. Further loads cover an unknown id, the main switch turned off and a missing
 * network. Every load goes through one helper that points the manager at a shared recording
 * callback and runs the main looper, so events land in order in one list.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ad.database.entity.AdData;
import com.ad.entity.AdEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adcache.AdCache;
import adcallback.RewardAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {
    /**
     * Shared by all loads; the test clears it between the successful phase and the refusal phase.
     */
    private final List<String> events = new ArrayList<>();

    private final RewardAdCallback recorder = new RewardAdCallback() {
        @Override
        public void onLoaded(String adUnitId) {
            events.add("loaded " + adUnitId);
        }

        @Override
        public void onLoadFail(String adUnitId, String errorCode) {
            events.add("fail " + adUnitId + " " + errorCode);
        }

        @Override
        public void onAdImpression(String adUnitId) {
            events.add("impression " + adUnitId);
        }

        @Override
        public void onCompleted(String adUnitId) {
            events.add("completed " + adUnitId);
        }

        @Override
        public void onInterrupt(String adUnitId) {
            events.add("interrupt " + adUnitId);
        }
    };

    /**
     * Builds a cache entry whose AdData carries the same unit id; cap goes to setAdShowTimers,
     * interval to setAdIntervalTime, and the show type is fixed at 1 for every entry.
     */
    private static AdEntity entity(String unitId, boolean on, long cap, long interval) {
        AdEntity entity = new AdEntity();
        entity.setAdUnitId(unitId);
        entity.setAdSwitch(on);
        entity.setAdShowTimers(cap);
        entity.setAdIntervalTime(interval);
        AdData adData = new AdData();
        adData.setAdUnitId(unitId);
        adData.setAdShowType(1);
        entity.setAdData(adData);
        return entity;
    }

    private void load(RewardAdManager manager, Activity activity, String unitId) {
        // The manager is a singleton, so its activity and listener are reset before every load to
        // keep each call's events in this test's list.
        manager.activity = activity;
        manager.currentListener = recorder;
        manager.load(unitId);
        // Runs what the load posted to the main looper, so its callback events are recorded before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkedLoadShowsAdOrRefusesWithItsCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The three entries: shown allows 5 shows with an interval of 60000, capped has a cap of
        // 0, and off has its switch set to false.
        AdCache.getInstance().init(new ArrayList<>(Arrays.asList(
                entity("shown", true, 5, 60000), entity("capped", true, 0, 0), entity("off", false, 5, 0))), "test_ad.db");
        RewardAdManager manager = RewardAdManager.SingletonHolder.INSTANCE;
        manager.adList = AdCache.getInstance().adList;
        // The switch must be on for the first, successful load; it is turned off later to test
        // that refusal.
        manager.adMainSwitch = true;

        load(manager, activity, "shown");
        assertEquals(Arrays.asList("loaded shown", "impression shown", "completed shown"), events);
        AdEntity shown = manager.getAdEntity("shown");
        assertTrue(shown.getLastShowTime() > 0);
        assertEquals(1L, shown.getAdHasShowTimers());

        events.clear();
        // Each of these six calls must add exactly one fail line, in call order, and no loaded
        // line.
        load(manager, activity, "shown");
        load(manager, activity, "capped");
        load(manager, activity, "off");
        load(manager, activity, "unknown");
        manager.adMainSwitch = false;
        load(manager, activity, "shown");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // adMainSwitch stays false for the next load as well, so the change in expected code from
        // the previous call comes only from the missing network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        load(manager, activity, "shown");
        assertEquals(Arrays.asList("fail shown 10006", "fail capped 10005", "fail off 10002",
                "fail unknown 10003", "fail shown 10001", "fail shown 10007"), events);
    }
}
