/*
 * setStatusBarColor makes the window draw its own status bar background and colours it. It then
 * leaves the icon choice to setLightStatusBar, which toggles only the light-status-bar bit and
 * keeps the other visibility flags.
 */
package statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon appearance of an Activity's window.
 */
public class StatusBarHelper {

    /**
     * Sets the status bar colour. lightStatusBar true asks for dark icons (for a light colour such
     * as white), false for light icons (for a dark colour such as black).
     */
    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        Window window = activity.getWindow();
        // A translucent status bar ignores the colour, so that flag is cleared and the
        // system-bar-background flag added before setStatusBarColor runs.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setLightStatusBar(activity, lightStatusBar);
    }

    /**
     * Dark status bar icons when light is true, light icons otherwise. Android 6.0 (API 23) is the
     * first version with dark status bar icons, so older versions are left as they are.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing with the inverted mask removes just this bit; calling again with the same
            // value leaves the flags as they were.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
