/*
 * Static helpers: a process-wide tap throttle that keeps one shared timestamp, and the package
 * name used as the app id.
 */
package util;

import android.content.Context;
import android.os.SystemClock;

/**
 * App-wide helpers: a double-tap guard and the app's id.
 */
public class AppUtils {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /** True when the previous call was less than 500 ms ago, so this tap is ignored. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The first call is never fast because lastClickTime starts at 0. Every call stores now,
        // fast or not, so after the first tap, taps 400 ms apart are all ignored.
        boolean fast = lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /** The app's id: its application id (package name). */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
