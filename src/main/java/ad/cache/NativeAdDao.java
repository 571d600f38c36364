/*
 * Writes and looks up play-queue entries in mads_ads_cache, one row per placement, queue and
 * position.
 */
package ad.cache;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import ay.AdParams;

/**
 * Rows of the mads_ads_cache table: the play-queue entries of each placement.
 */
public final class NativeAdDao {

    /**
     * A plain insert with no conflict rule; hasNativeAd lets a caller skip an entry that is
     * already stored. Returns true when the row went in.
     */
    public static boolean insertNativeAd(AdParams params, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("pos_id", params.posId);
        values.put("play_queue", params.playQueue);
        values.put("position", params.position);
        return db.insert("mads_ads_cache", null, values) != -1;
    }

    /** Whether placementId already holds the entry's play queue at the entry's position. */
    public static boolean hasNativeAd(String placementId, AdParams params, SQLiteDatabase db) {
        // The position is passed as its decimal text, e.g. 3 as "3", because the binding takes
        // only strings.
        return DatabaseUtils.queryNumEntries(db, "mads_ads_cache", "pos_id = ? AND play_queue = ? AND position = ?",
                new String[]{placementId, params.playQueue, String.valueOf(params.position)}) > 0;
    }
}
