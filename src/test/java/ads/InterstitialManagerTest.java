/*
 * Robolectric tests of InterstitialManager's preload and show flow. The first test asks for a show
 * while a preload is still running, then shows the ready ad and checks the next preload. The
 * second loads an ad that is shown on arrival and checks that the following load waits ready
 * instead of looping.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    @Test
    public void preloadsShowsWhenReadyAndPreloadsAfterShow() {
        InterstitialManager manager = new InterstitialManager();
        manager.activity = new AppCompatActivity();
        // Loading with true only preloads; the second test passes false, and that ad is shown once
        // it loads.
        manager.loadAd(true, "firstIn");
        // Asked while the preload is still running: no second load, nothing shown.
        manager.showAd("game");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.getInterstitialAd().isAdReady());

        manager.showAd("game");
        // Showing uses up the ready ad, and idling then completes the next preload.
        assertFalse(manager.getInterstitialAd().isAdReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.getInterstitialAd().isAdReady());
    }

    @Test
    public void anAdShownOnLoadPreloadsTheNextWithoutShowingIt() {
        InterstitialManager manager = new InterstitialManager();
        manager.activity = new AppCompatActivity();
        manager.loadAd(false, "game");
        // Loaded, shown, the next one loaded: then nothing is left to run and it waits ready.
        for (int i = 0; i < 20 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            // Tasks run one at a time with a cap of 20, so a show-and-reload loop fails the idle
            // check instead of hanging the test.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // The preloaded ad waits ready rather than being shown.
        assertTrue(manager.getInterstitialAd().isAdReady());
    }
}
