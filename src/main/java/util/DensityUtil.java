/*
 * Converts dp to px with the system density, rounded: 1.5 dp at density 3 gives 4.5 + 0.5 = 5 px.
 */
package util;

import android.content.res.Resources;

/**
 * dp to px with the screen density of the device.
 */
public class DensityUtil {

    public static int dp(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
