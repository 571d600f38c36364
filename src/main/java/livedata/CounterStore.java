/*
 * Stores one long under a fixed key in a private preference file.
 */
package livedata;

import android.content.Context;

/**
 * Today's count of turned-down exorbitant-reward offers, kept in the app's preference file.
 */
public class CounterStore {
    private static final String PREFS = "com.games.carousel_preference";
    private static final String KEY = "exorbitant_reward_cancel_count";

    public static void set(Context context, long count) {
        // commit writes synchronously, so set blocks the calling thread until the value is saved.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY, count).commit();
    }

    public static long get(Context context) {
        // Returns 0 until set has been called.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY, 0L);
    }
}
