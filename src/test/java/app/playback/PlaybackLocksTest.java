/*
 * Drives WakeLockManager and WifiLockManager through a sequence of playing and stay-awake flags.
 * Each must hold its lock exactly when both flags are true.
 */
package app.playback;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaybackLocksTest {
    @Test
    public void locksAreHeldOnlyWhilePlayingAndStayingAwake() {
        Context context = RuntimeEnvironment.getApplication();
        WakeLockManager wake = new WakeLockManager(context);
        WifiLockManager wifi = new WifiLockManager(context);
        // The order covers acquiring, releasing when either flag turns false, acquiring again and
        // releasing again. A lock that is not released or not reacquired fails a later step.
        boolean[][] states = {{true, true}, {true, false}, {false, true}, {true, true}, {false, false}};
        for (boolean[] state : states) {
            wake.playing = state[0];
            wake.stayAwake = state[1];
            wake.updateWakeLock();
            wifi.playing = state[0];
            wifi.stayAwake = state[1];
            wifi.updateWifiLock();
            boolean expected = state[0] && state[1];
            assertEquals(expected, wake.wakeLock.isHeld());
            assertEquals(expected, wifi.wifiLock.isHeld());
        }
    }
}
