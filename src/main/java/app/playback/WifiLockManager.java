/*
 * Holds at most one high-performance Wi-Fi lock and two public flags that callers set directly.
 * updateWifiLock acquires the lock only while playing and stayAwake are both true, and releases it
 * otherwise. A missing Wi-Fi service leaves the lock null, which makes every update return
 * immediately.
 */
package app.playback;

import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.annotation.Nullable;

@Deprecated
public final class WifiLockManager{
    @Nullable
    public WifiManager.WifiLock wifiLock;
    @Nullable
    public final WifiManager wifiManager;
    public boolean stayAwake;
    public boolean playing;

    public WifiLockManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        // The lock is made once, not reference counted, so one release() undoes any number of
        // acquire() calls.
        if (wifiManager != null) {
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager");
            wifiLock.setReferenceCounted(false);
        }
    }

    public final void updateWifiLock() {
        final WifiManager.WifiLock wifiLock = this.wifiLock;
        if (wifiLock == null) {
            return;
        }
        // Setting either flag has no effect on the lock until this method runs again.
        if (playing && stayAwake) {
            wifiLock.acquire();
        }
        else {
            wifiLock.release();
        }
    }
}
