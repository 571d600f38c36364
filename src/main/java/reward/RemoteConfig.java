/*
 * Every getter goes through getRemoteConfig. That method takes the Firebase singleton and installs
 * the defaults only on the first call, guarded by a static flag under the class lock.
 */
package reward;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's access to Firebase Remote Config. The first use sets the in-app defaults; a key with
 * no default and no fetched value reads as "", 0 or false.
 */
public class RemoteConfig {
    private static boolean defaultsSet;

    /**
     * The channel and country lists are parsed as JSON string arrays, so they default to an empty
     * list, which keeps the money views hidden.
     */
    private static Map<String, Object> defaults() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("wallive_money_show", "[]");
        defaults.put("wallive_money_show_country_list", "[]");
        return defaults;
    }

    public static synchronized FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        if (!defaultsSet) {
            // setDefaultsAsync returns at once; the flag is set whatever its outcome, so the
            // defaults are requested once per process.
            defaultsSet = true;
            config.setDefaultsAsync(defaults());
        }
        return config;
    }

    public static boolean getBoolean(String key) {
        return getRemoteConfig().getBoolean(key);
    }

    public static String getString(String key) {
        return getRemoteConfig().getString(key);
    }

    /**
     * Firebase's primitive long is boxed into a Long, which is never null.
     */
    public static Long getLong(String key) {
        return getRemoteConfig().getLong(key);
    }
}
