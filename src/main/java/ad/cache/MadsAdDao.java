/*
 * Reads and writes cached ads in the mads_ad table of a database that the caller opens and passes
 * in. Writes spread an ad over indexed columns and also store its full JSON. Reads rebuild each ad
 * from json_data alone and then restore its placement from the placement_id column, so the other
 * columns serve only for selecting and deleting. Rows are keyed by ad key, so a second insert of
 * the same key replaces the first.
 */
package ad.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import addata.Ad;

/**
 * Rows of the mads_ad table: one cached ad per row, keyed by the ad's key (_id), with the whole ad
 * kept as JSON in json_data.
 */
public final class MadsAdDao {
    /** Matches the rows of one ad id (a group). */
    public static final String WHERE_ID = "ad_id = ?";
    /** Matches the row of one ad key. */
    public static final String WHERE_KEY = "_id = ?";

    /** Stores ad for placementId, replacing the row of the same key; true when the row went in. */
    public static boolean insertMadsAd(Ad ad, String placementId, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("_id", ad.getAdKey());
        values.put("ad_id", ad.getGroupKey());
        values.put("placement_id", placementId);
        values.put("creative_id", ad.creativeId);
        values.put("show_count", ad.getShowCount());
        values.put("show_time", ad.getTime());
        values.put("source", ad.getSource());
        values.put("reid", ad.getSRid());
        values.put("json_data", ad.toJson().toString());
        // CONFLICT_REPLACE drops any row with the same _id first, so storing an ad again updates
        // its show count and JSON instead of failing. A result of -1 from the insert means the
        // write failed.
        return db.insertWithOnConflict("mads_ad", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /**
     * Deletes the row of one ad key only when it is stored under placementId; the same key stored
     * under another placement stays.
     */
    public static void deleteMadsAdsByPlacement(String key, String placementId, SQLiteDatabase db) {
        db.delete("mads_ad", WHERE_KEY + " AND placement_id = ?", new String[]{key, placementId});
    }

    /** Deletes the row of one ad key; returns the number of rows deleted. */
    public static int deleteMadsAd(String key, SQLiteDatabase db) {
        return db.delete("mads_ad", WHERE_KEY, new String[]{key});
    }

    /**
     * Removes every row of the group under one placement, which may be several ad keys.
     */
    public static void deleteMadsAdByGroup(String groupKey, String placementId, SQLiteDatabase db) {
        db.delete("mads_ad", WHERE_ID + " AND placement_id = ?", new String[]{groupKey, placementId});
    }

    /** Every stored ad whose data is complete (json_data present). */
    public static List<Ad> listCompletedMadsAds(SQLiteDatabase db) {
        return query(db, "json_data IS NOT NULL", null);
    }

    public static List<Ad> listAllMadsAds(String placementId, SQLiteDatabase db) {
        return query(db, "placement_id = ?", new String[]{placementId});
    }

    private static List<Ad> query(SQLiteDatabase db, String selection, String[] args) {
        List<Ad> ads = new ArrayList<>();
        Cursor cursor = db.query("mads_ad", new String[]{"placement_id", "json_data"}, selection, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Only json_data rebuilds the ad. A row whose JSON does not parse stops the whole
                // read with an IllegalStateException rather than being skipped.
                Ad ad = Ad.fromJson(new JSONObject(cursor.getString(1)));
                ad.placementId = cursor.getString(0);
                ads.add(ad);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            // Closing in finally frees the cursor even when parsing throws.
            cursor.close();
        }
        return ads;
    }
}
