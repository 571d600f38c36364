/*
 * Holds the shared ad list in a lazily made singleton and mirrors each unit's last load time and
 * daily count into an ad_cache table. init must run first: it opens the database helper, keeps the
 * list and copies stored values onto the entries. saveLoadTime then updates an entry in memory and
 * writes the same values back. Days are compared as yyyyMMdd strings in the device's default time
 * zone.
 */
package adcache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ad.entity.AdEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.AppContext;

/**
 * Keeps each ad unit's last load time and today's count in a database, so the interval and the
 * daily cap hold across restarts. The count starts again on a new day.
 */
public class AdCache {
    private static final String TABLE = "ad_cache";

    /**
     * The holder class loads on the first getInstance call, which gives one instance without
     * locking.
     */
    private static final class InstanceHolder {
        private static final AdCache instance = new AdCache();
    }

    public static AdCache getInstance() {
        return InstanceHolder.instance;
    }

    public List<AdEntity> adList;
    private SQLiteOpenHelper dbHelper;

    private AdCache() {
    }

    /**
     * Takes the list and fills each entry's last time and today's count from the database.
     */
    public void init(List<AdEntity> adEntities, String dbName) {
        // Every init makes a new helper, so later writes go to the database named by the latest
        // call.
        dbHelper = new DbHelper(AppContext.context, dbName);
        adList = adEntities;
        String today = today();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        for (AdEntity adEntity : adEntities) {
            Cursor cursor = db.query(TABLE, new String[]{"last_time", "day", "times"}, "ad_unit_id = ?",
                    new String[]{adEntity.getAdUnitId()}, null, null, null);
            try {
                // A unit with no stored row keeps the values its entry already had.
                if (cursor.moveToFirst()) {
                    adEntity.setLastShowTime(cursor.getLong(0));
                    // A count stored under a day that differs from today reads as 0, so the daily
                    // cap starts again.
                    adEntity.setAdHasShowTimers(TextUtils.equals(today, cursor.getString(1)) ? cursor.getLong(2) : 0L);
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Records a load of the unit now: sets its last time and adds one to today's count.
     */
    public void saveLoadTime(String adUnitId) {
        // Before init there is nothing to update, and nothing is written.
        if (adList == null) {
            return;
        }
        for (AdEntity adEntity : adList) {
            if (!TextUtils.equals(adEntity.getAdUnitId(), adUnitId)) {
                continue;
            }
            long now = System.currentTimeMillis();
            String today = today();
            String lastDay = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(adEntity.getLastShowTime()));
            // The day is taken from the entry's last time, not from the stored day column. A last
            // load earlier today with a count of 2 gives 3; a last load on an earlier day gives 1.
            long times = TextUtils.equals(today, lastDay) ? adEntity.getAdHasShowTimers() + 1 : 1L;
            adEntity.setLastShowTime(now);
            adEntity.setAdHasShowTimers(times);
            ContentValues values = new ContentValues();
            values.put("ad_unit_id", adUnitId);
            values.put("last_time", now);
            values.put("day", today);
            values.put("times", times);
            // ad_unit_id is the primary key, so the replace keeps one row per unit.
            dbHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Locale.US keeps the digits ASCII; the time zone is the device default.
     */
    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    private static final class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE
                    + " (ad_unit_id TEXT PRIMARY KEY, last_time INTEGER, day TEXT, times INTEGER)");
        }

        /**
         * Schema version 1 has no upgrade steps.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
