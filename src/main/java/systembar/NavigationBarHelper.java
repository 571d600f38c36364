/*
 * Reads system state about the navigation bar and the device ROM.
 */
package systembar;

import android.content.ContentResolver;
import android.provider.Settings;

import app.AppContext;

public class NavigationBarHelper {
  public static Boolean miuiCache;

  /**
   * A non-zero force_fsg_nav_bar global gives true; an absent setting reads as 0, and any
   * exception gives false.
   */
  public static boolean isForceFullScreenGesture() {
    try {
      ContentResolver cr = AppContext.context.getContentResolver();
      int flag = Settings.Global.getInt(cr, "force_fsg_nav_bar", 0);
      return flag != 0;
    } catch (Exception ignore) {
      // ignore
    }
    return false;
  }

  /**
   * Synchronized, so the RomUtils result is computed once and cached for the process.
   */
  public static synchronized boolean isMiui() {
    if (miuiCache == null) {
      miuiCache = RomUtils.isRom("MIUI");
    }
    return miuiCache;
  }

}
