/*
 * Wraps one private SharedPreferences file, opened once at construction. Every getter passes its
 * default through, and every put builds a single-key edit. Only putString can write synchronously;
 * the int, long and boolean puts always apply.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file. The two-argument puts apply in the background; putString
 * takes a flag to commit at once instead.
 */
public class PrefStore {
    private final SharedPreferences prefs;

    public PrefStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().putString(key, value);
        // commit writes to disk on the calling thread before returning; apply updates memory at
        // once and writes later, so a process death right after apply can lose the value.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** 0 when the key is missing. */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * A missing key gives defValue; a key stored with another type makes getInt throw.
     */
    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
