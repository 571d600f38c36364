/*
 * Robolectric test that loads the main rewarded ad and shows it for the box scenario. It checks
 * which listener slot is filled, the event sequence, the reload after close, and that auto show
 * stays on.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {
    @Test
    public void showRewardAdPlaysForTheScenarioAndPreloadsTheNext() {
        RewardAdManager manager = new RewardAdManager();
        RewardAdManager.sharedInstance = manager;
        manager.activity = new AppCompatActivity();
        // Idling lets the load finish before the box listener is attached, so that loaded event is
        // not recorded.
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        RecordingCallback box = new RecordingCallback();
        manager.showRewardAd("placement", "box", box);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(box, manager.getBoxListener());
        // A box show fills only the box listener slot and leaves the page listener null.
        assertNull(manager.getPageRewardListener());
        // The trailing loaded comes from the reload after close, which leaves mainRewardAd ready.
        assertEquals(Arrays.asList("start", "reward box", "end", "closed", "loaded"), box.events);
        assertTrue(manager.mainRewardAd.isAdReady());
        assertTrue(manager.autoShowEnabled);
    }
}
