/*
 * Sets a window's flags so its content draws under a transparent status bar.
 */
package helpers;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window setup for screens that draw under the status bar.
 */
public class WindowUtils {

    /**
     * Makes the status bar transparent and lets the content lay out behind it.
     */
    public static void setTransparentStatusBar(Window window) {
        // While FLAG_TRANSLUCENT_STATUS is set, setStatusBarColor has no effect, so the flag is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The existing visibility flags are ORed in rather than replaced, so flags set earlier
        // survive. Content then starts under the bar, and the status bar height from ScreenUtils
        // can serve as top padding.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
