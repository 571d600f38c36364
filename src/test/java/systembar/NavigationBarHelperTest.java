/*
 * Tests NavigationBarHelper's two device checks under Robolectric. One reads the global setting
 * force_fsg_nav_bar. The other detects MIUI, and its answer stays in the static miuiCache until
 * the test clears it.
 */
package systembar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class NavigationBarHelperTest {
    @Test
    public void gestureFlagAndMiuiCheck() {
        AppContext.context = RuntimeEnvironment.getApplication();
        // While unset, the setting reads as false. Once it is set to 1, it reads as true.
        assertFalse(NavigationBarHelper.isForceFullScreenGesture());
        Settings.Global.putInt(AppContext.context.getContentResolver(), "force_fsg_nav_bar", 1);
        assertTrue(NavigationBarHelper.isForceFullScreenGesture());

        // Cleared first so a result from earlier code cannot decide this check.
        NavigationBarHelper.miuiCache = null;
        ShadowBuild.setManufacturer("Xiaomi");
        assertTrue(NavigationBarHelper.isMiui());
        // The first answer is cached.
        ShadowBuild.setManufacturer("Google");
        assertTrue(NavigationBarHelper.isMiui());
        // The new manufacturer takes effect only after the cache is cleared.
        NavigationBarHelper.miuiCache = null;
        assertFalse(NavigationBarHelper.isMiui());
    }
}
