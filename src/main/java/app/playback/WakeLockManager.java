/*
 * Holds at most one partial wake lock and two public flags that callers set directly.
 * updateWakeLock acquires the lock only while playing and stayAwake are both true, and releases it
 * in every other case. When no power service is returned, the lock stays null and updateWakeLock
 * does nothing.
 */
package app.playback;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.Nullable;

@Deprecated
public final class WakeLockManager{
    @Nullable
    public PowerManager.WakeLock wakeLock;
    public boolean stayAwake;
    public boolean playing;
    @Nullable
    public final PowerManager powerManager;

    public WakeLockManager(Context context) {
        powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
        // The lock is made once, not reference counted, so one release() undoes any number of
        // acquire() calls.
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
            wakeLock.setReferenceCounted(false);
        }
    }

    public final void updateWakeLock() {
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock == null) {
            return;
        }
        // Writing a flag alone never touches the lock, so call this after changing either flag.
        if (playing && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }
}
