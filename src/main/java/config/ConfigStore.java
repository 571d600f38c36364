/*
 * Only a null from ConfigReader selects defaultValue; any non-null value is returned unchanged.
 */
package config;

import android.content.Context;

import prefs.ConfigReader;

/**
 * Cloud config values with a default: the value ConfigReader holds for the key, else the default.
 */
public class ConfigStore {
    public static String getString(Context context, String key, String defaultValue) {
        String value = ConfigReader.read(context, key);
        return value == null ? defaultValue : value;
    }
}
