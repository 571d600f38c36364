/*
 * isRom compares the given name with Build.MANUFACTURER, ignoring case; one name is special-cased
 * and also checks a system property read by reflection.
 */
package systembar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells which vendor ROM the device runs.
 */
public class RomUtils {

    /** True when the device ROM is the named one (MIUI: its version property is set, or a Xiaomi device). */
    public static boolean isRom(String name) {
        if ("MIUI".equalsIgnoreCase(name)) {
            return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
                    || "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }
        return name.equalsIgnoreCase(Build.MANUFACTURER);
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class);
            // SystemProperties is not public SDK API, so it is reached by reflection; any failure
            // gives null, which isEmpty treats as unset.
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
