/*
 * Robolectric test of two relays from the ad SDK's listener to a RewardCallback, each working on
 * its own state object that holds an activity, a listener and an ad. RewardAdRelay is checked on a
 * successful first load: it shows the ad once, rewards the jg scenario and reloads.
 * RewardVideoRelay is checked on a failing unit: it reports failed and shows the no-ad toast.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.StandInAds;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.game.aggregation.carousel.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import toast.ToastHelper;

@RunWith(RobolectricTestRunner.class)
public class RewardAdRelayTest {
    @Test
    public void firstLoadShowsOnceRewardsAndFailureToastsNoAd() {
        AppCompatActivity activity = new AppCompatActivity();
        RewardAdState state = new RewardAdState();
        RecordingCallback callback = new RecordingCallback();
        state.activity = activity;
        state.listener = callback;
        state.rewardAd = new ATRewardVideoAd(activity, "b64f840a6ea3d1");
        state.rewardAd.setAdListener(new RewardAdRelay(state, "jg"));
        // The test calls load() directly, and the relay shows the ad as soon as it loads.
        state.rewardAd.load();
        shadowOf(Looper.getMainLooper()).idle();

        // The reload started at play start only fills the cache.
        assertEquals(Arrays.asList("loaded", "start", "reward jg", "end", "closed", "loaded"), callback.events);
        // autoShow is off by the end, matching the single show.
        assertFalse(state.autoShow);

        // Named so that a javac -sourcepath run also compiles the Java helper the Kotlin relay calls.
        assertEquals("toast.ToastHelper", ToastHelper.class.getName());
        // Listing this unit in failingUnitIds makes the SDK report an error when it loads.
        StandInAds.failingUnitIds.add("b64f840b40031e");
        RewardVideoState videoState = new RewardVideoState();
        RecordingCallback videoCallback = new RecordingCallback();
        videoState.activity = activity;
        videoState.listener = videoCallback;
        videoState.rewardAd = new ATRewardVideoAd(activity, "b64f840b40031e");
        videoState.rewardAd.setAdListener(new RewardVideoRelay(videoState, "jg"));
        videoState.rewardAd.load();
        shadowOf(Looper.getMainLooper()).idle();

        // Only failed is recorded: nothing is shown and no retry follows.
        assertEquals(Collections.singletonList("failed"), videoCallback.events);
        // The toast text must equal the app's no_ad string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_ad), ShadowToast.getTextOfLatestToast());
    }
}
