/*
 * Screen helpers that read the status bar height from system resources and set an activity's
 * requested orientation.
 */
package helper;

import android.app.Activity;
import android.content.Context;

/**
 * Screen helpers: the status bar height and the requested orientation.
 */
public class ScreenUtils {

    /**
     * The status bar height in px from the system dimen "status_bar_height", or 0 when the system
     * does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource does not exist, and the check below turns that
        // into a height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * orientation is an ActivityInfo.SCREEN_ORIENTATION_* value, for example 1 for portrait.
     */
    public static void setOrientation(Activity activity, int orientation) {
        // The activity may be recreated to apply the new orientation unless it handles the
        // configuration change itself.
        activity.setRequestedOrientation(orientation);
    }
}
