/*
 * Records the wall-clock time of the first onLaunch call in the process; later calls leave it
 * unchanged.
 */
package launch;

import android.app.Activity;

/**
 * The end of the app's launch: the splash is over or the main screen has settled. It is called
 * from both places, and only the first call of a process counts.
 */
public class LaunchHelper {
    /** Launch time in ms of the first call, 0 while launching. */
    public static long launchedAt;

    /**
     * activity is not used. The check-then-write assumes all calls come from one thread.
     */
    public static void onLaunch(Activity activity) {
        if (launchedAt == 0) {
            launchedAt = System.currentTimeMillis();
        }
    }
}
