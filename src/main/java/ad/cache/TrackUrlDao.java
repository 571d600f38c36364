/*
 * Stores and removes the offline tracking URLs of ads in offline_urls, through a database that the
 * caller passes in.
 */
package ad.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;

import java.util.List;

import addata.Ad;

/**
 * Rows of the offline_urls table: the tracking URLs of an ad shown offline, sent once online again.
 */
public final class TrackUrlDao {

    /** One row per ad with its URLs as a JSON array; true when the row went in. */
    public static boolean insertTrackUrls(Ad ad, List<String> urls, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("ad_id", ad.getGroupKey());
        values.put("creative_id", ad.creativeId);
        // timestamp is the time of the insert, while track_end_date comes from the ad's
        // expireTime.
        values.put("timestamp", System.currentTimeMillis());
        values.put("track_end_date", ad.expireTime);
        // The whole list goes into one column as the text of a JSON array, so a reader must parse
        // it back into URLs.
        values.put("offline_track_urls", new JSONArray(urls).toString());
        return db.insert("offline_urls", null, values) != -1;
    }

    /**
     * Removes every row of that group key, since repeated inserts can add several rows for one ad.
     */
    public static void deleteTrackUrls(String adId, SQLiteDatabase db) {
        db.delete("offline_urls", "ad_id = ?", new String[]{adId});
    }
}
