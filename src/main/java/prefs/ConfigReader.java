/*
 * Reads the same private file SharedPrefs uses, on every call with nothing cached; a key stored
 * with a non-string value makes getString throw.
 */
package prefs;

import android.content.Context;

/**
 * Reads a cloud config value (a JSON string such as "mads_config" or "ad_advance_info") kept in
 * the app's preference file. A missing value reads as null, and callers then use their defaults.
 */
public class ConfigReader {
    private static final String PREFS_NAME = "com.games.carousel_preference";

    public static String read(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
    }
}
