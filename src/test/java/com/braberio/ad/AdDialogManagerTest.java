/*
 * Exercises the ad dialog manager under Robolectric. One test shows the main pop-up ad and checks
 * its native content, the analytics event, the close button, and that a failed load shows no
 * dialog. The other sets the remote switches, plays a rewarded ad, and checks that a second
 * request inside the interval is refused. Both tests share the manager singleton, the analytics
 * log and the main looper, so each drives the looper itself before it checks any result.
 */
package com.braberio.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.anythink.core.api.StandInAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import adcallback.RewardAdCallback;
import analytics.service.AnalyticsService;
import app.AppContext;
import helper.AdSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdDialogManagerTest {
    /** Room loads the database implementation by name; naming it here compiles it with the test. */
    static final Class<?> ROOM_IMPL = com.ad.dataroom.DspDatabase_Impl.class;

    /** Runs the main looper until done holds; the house-ad fetch ends on a worker thread. */
    private static void runUntil(BooleanSupplier done) throws Exception {
        // The 5000 ms deadline stops a condition that never holds from hanging the test.
        // runUntil(() -> false) relies on it as a plain five-second wait.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling and then sleeping gives the worker thread time to post its result, which the
            // main looper runs on the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle drains any task posted after the condition turned true or the deadline
        // passed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainAdShowsTheLoadedNativeAdClosesAndAFailedLoadShowsNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the log first means the show_ve search below sees only events from this test.
        AnalyticsService.clear();

        AdDialogManager.getInstance().showMainAd(activity, "YOUR_MAIN_POP_AD_ID", "/home");
        // The dialog appears only after the worker-thread fetch ends, so the test polls instead of
        // idling once.
        runUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MainAdDialog);
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(com.braberio.R.id.ad_title);
        // The expected title uses AdConst.AD_MAIN_POP_ID, not the string passed to showMainAd, so
        // the shown unit comes from that constant.
        assertEquals("Native ad " + AdConst.AD_MAIN_POP_ID, title.getText().toString());
        boolean reported = false;
        // The expected page is the passed page with "/popup" added: "/home" becomes "/home/popup".
        // Any one matching event sets reported.
        for (AnalyticsService.Event event : AnalyticsService.getEvents()) {
            reported |= event.name.equals("show_ve") && "/home/popup".equals(event.page);
        }
        assertTrue(reported);

        dialog.findViewById(com.braberio.R.id.image_close).performClick();
        assertFalse(dialog.isShowing());

        // Listing the unit in failingUnitIds makes its next load fail. The finally block removes
        // it so later loads succeed again.
        StandInAds.failingUnitIds.add(AdConst.AD_MAIN_POP_ID);
        try {
            // The first dialog stays the latest one, so the test compares counts of shown dialogs:
            // a failed load must add none.
            int shown = ShadowDialog.getShownDialogs().size();
            AdDialogManager.getInstance().showMainAd(activity, "YOUR_MAIN_POP_AD_ID", "/home");
            // Nothing can end this wait, so it runs the full five seconds and gives a late dialog
            // every chance to appear.
            runUntil(() -> false);
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        } finally {
            StandInAds.failingUnitIds.remove(AdConst.AD_MAIN_POP_ID);
        }
    }

    @Test
    public void rewardAdPlaysWhenTheChecksPassAndIsRefusedInsideTheInterval() throws Exception {
        Map<String, Object> config = new HashMap<>();
        config.put("carousel_all_ad_switch", true);
        config.put("cloud_ad_game_reward_switch", true);
        // Five shows, with a 60000 ms interval that the second request below falls inside.
        config.put("cloud_ad_game_reward_times", 5);
        config.put("cloud_ad_game_reward_time", 60000);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // Clearing the singleton makes init build the switches from these defaults, not reuse the
        // ones made at application start.
        AdSwitch.instance = null;
        AdManagerConfig.getInstance().init(AppContext.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        final List<String> events = new ArrayList<>();
        RewardAdCallback callback = new RewardAdCallback() {
            public void onLoaded(String id) {
                events.add("loaded " + id);
            }

            public void onLoadFail(String id, String code) {
                events.add("fail " + code);
            }

            public void onAdImpression(String id) {
                events.add("impression");
            }

            public void onCompleted(String id) {
                events.add("completed");
            }

            public void onInterrupt(String id) {
                events.add("interrupt");
            }
        };
        AdDialogManager.getInstance().showRewardAd(AdConst.AD_GAME_REWARD_ID, callback, activity);
        // The whole reward flow runs in one idle, so the three callbacks are recorded in order
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded " + AdConst.AD_GAME_REWARD_ID, "impression", "completed"), events);

        // The load was timed (show type 1), so a second request inside the 60 s interval is refused.
        events.clear();
        AdDialogManager.getInstance().showRewardAd(AdConst.AD_GAME_REWARD_ID, callback, activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail 10006"), events);
    }
}
