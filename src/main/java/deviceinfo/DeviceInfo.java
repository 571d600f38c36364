/*
 * Returns Build.BRAND exactly as the device reports it, in whatever case the maker chose.
 */
package deviceinfo;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public class DeviceInfo {

    /** The device's brand, e.g. "samsung". */
    public static String getBrand() {
        return Build.BRAND;
    }
}
