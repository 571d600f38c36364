/*
 * Robolectric test of the game rewarded ad. The ad's events pass through GameRewardRelay to both
 * the listener given with the scenario and the other-scenario listener, and the ad reloads after
 * it closes. Events arrive through the main looper, so the test idles the looper after each step.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRewardRelayTest {
    @Test
    public void gameAdEventsReachBothListenersAndRewardReloads() {
        RewardAdManager manager = new RewardAdManager();
        // Set so that any code reading the static shared instance sees this manager.
        RewardAdManager.sharedInstance = manager;
        manager.activity = new AppCompatActivity();
        // With the game ad switched off there is no ad and showing does nothing.
        manager.showGameAd("startRewardVideoPage");

        // A game ad with the relay as its listener is attached by hand, so this half runs with the
        // game ad present.
        manager.gameRewardAd = new ATRewardVideoAd(manager.activity, "YOUR_GAME_REWARD_PLACEMENT_ID");
        manager.gameRewardAd.setAdListener(new GameRewardRelay(manager));
        RecordingCallback startPage = new RecordingCallback();
        RecordingCallback other = new RecordingCallback();
        // Passing a listener with the scenario starts the load; the other listener is attached
        // afterwards and still receives every event, including loaded.
        manager.showGameRewardAdWithListener("startRewardVideoPage", startPage);
        manager.setOtherScenarioListener(other);
        shadowOf(Looper.getMainLooper()).idle();
        // The game ad state is 2 once the load settles and 1 after the show and reload.
        assertEquals(2, manager.getGameAdState());

        manager.showGameAd("startRewardVideoPage");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, manager.getGameAdState());
        // The reward carries the scenario passed to show, and the final loaded is the reload after
        // close.
        assertEquals(Arrays.asList("loaded", "start", "reward startRewardVideoPage", "end", "closed", "loaded"),
                startPage.events);
        assertEquals(startPage.events, other.events);
        // The reload leaves an ad ready for the next show.
        assertTrue(manager.gameRewardAd.isAdReady());
    }
}
