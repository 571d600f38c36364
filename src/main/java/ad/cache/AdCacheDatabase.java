/*
 * Keeps one SQLite helper over the ad cache file and wraps each read, insert and delete in
 * synchronized methods that pass the open handle to MadsAdDao, NativeAdDao or TrackUrlDao. Each
 * data method first stores a fresh readable or writable handle in the shared database field, and
 * close() closes both the helper and that handle. Most write methods open a transaction, run the
 * DAO calls, mark it successful and end it in a finally block, so an exception before the mark
 * rolls back all of that call's writes. Data methods catch their own errors and then return false,
 * 0, an empty list or nothing, instead of throwing.
 */
package ad.cache;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import addata.Ad;
import ay.AdParams;

import com.google.android.material.slider.a_2;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.AppContext;

public final class AdCacheDatabase extends SQLiteOpenHelper {

    private static final String TAG = "DB.Mads.Database";

    /**
     * Created lazily by getInstance. The null check is repeated inside the class lock so that two
     * racing callers build only one helper.
     */
    public static AdCacheDatabase instance;
    /**
     * Holds the last handle any method obtained. Every method overwrites it before use, and
     * close() resets it to null.
     */
    public SQLiteDatabase database = null;

    public AdCacheDatabase(Context ctx, String name) {
        // Uses schema version 1 and no cursor factory. An existing file stamped with a higher
        // version makes the helper call onDowngrade.
        super(ctx, name, null, 1);
    }

    public static AdCacheDatabase getInstance() {
        if (instance == null) {
            synchronized (AdCacheDatabase.class) {
                if (instance == null) {
                    // Uses the application-wide context and the fixed file name mads_ad.db, so
                    // every caller shares one database file.
                    instance = new AdCacheDatabase(AppContext.context, "mads_ad.db");
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void close() {
        try {
            super.close();
            // The field is null if no data method has run yet.
            if (database != null && database.isOpen()) {
                database.close();
                database = null;
            }
        } catch (Exception e) {
            a_2.h(TAG, e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // IF NOT EXISTS lets onDowngrade call this method again after dropping only some of
            // the tables.
            db.execSQL("CREATE TABLE IF NOT EXISTS offline_urls (_id INTEGER PRIMARY KEY AUTOINCREMENT,ad_id TEXT,creative_id TEXT,recv_pkg_name TEXT,timestamp LONG,track_end_date LONG,offline_track_urls TEXT )");
            db.execSQL("CREATE TABLE IF NOT EXISTS mads_ad (_id TEXT PRIMARY KEY,ad_id TEXT,placement_id TEXT,creative_id TEXT,creative_ver INTEGER,show_count INTEGER,click_count INTEGER,show_count_today TEXT,show_time LONG,source TEXT,reid TEXT,json_data TEXT )");
            db.execSQL("CREATE TABLE IF NOT EXISTS mads_ads_cache (_id INTEGER PRIMARY KEY AUTOINCREMENT,pos_id TEXT,play_queue TEXT,position INTEGER )");
        } catch (Exception e) {
            a_2.h(TAG, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Only offline_urls and mads_ad are dropped. mads_ads_cache keeps its rows because
            // onCreate skips tables that already exist.
            db.execSQL("drop table if exists offline_urls");
            db.execSQL("drop table if exists mads_ad");
            onCreate(db);
        } catch (Exception e) {
        }
    }

    public synchronized boolean insertNativeAds(List<Pair<Ad, String>> ads) {
        // An empty list returns false without opening the database.
        if (ads.isEmpty()) return false;
        int count = 0;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            try {
                for (Pair<Ad, String> pair : ads) {
                    if (MadsAdDao.insertMadsAd(pair.first, pair.second, database)) {
                        count++;
                    }
                }
                // Commits even when some rows failed. With three pairs of which two insert, those
                // two rows are kept and the call returns false.
                database.setTransactionSuccessful();
                return count == ads.size();
            } catch (Exception e) {
                a_2.b(TAG, "insertNative error", e);
            } finally {
                // If setTransactionSuccessful was not reached, as when a DAO call throws, ending
                // the transaction rolls back every row written in it.
                database.endTransaction();
            }
        } catch (Exception e) {
            a_2.b(TAG, "insertNative error", e);
        }
        return false;
    }

    public synchronized boolean insertAds(List<AdParams> ads) {
        if (ads.isEmpty()) return false;
        int count = 0;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            try {
                for (AdParams nativeAd : ads) {
                    if (NativeAdDao.insertNativeAd(nativeAd, database)) {
                        count++;
                    }
                }
                database.setTransactionSuccessful();
                // Follows the same rule as insertNativeAds: rows that inserted are committed, and
                // the result is true only if every item inserted.
                return count == ads.size();
            } catch (Exception e) {
                a_2.b(TAG, "insertNative error", e);
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            a_2.b(TAG, "insertNative error", e);
        }
        return false;
    }

    public synchronized void removeAdsByPlacement(List<String> keys, String placementId) {
        try {
            // Returns before touching the database when there is nothing to delete.
            if (keys.isEmpty()) return;
            database = getWritableDatabase();
            database.beginTransaction();
            try {
                for (String key : keys) {
                    // Each key is deleted together with the same placement id.
                    MadsAdDao.deleteMadsAdsByPlacement(key, placementId, database);
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            a_2.b(TAG, "remove ad error", e);
        }
    }

    public synchronized int removeNativeAd(String key) {
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            try {
                // A null handle throws here and lands in the catch below, which ends the
                // transaction and makes the method return 0.
                Intrinsics.checkNotNull(database);
                int count = 0;
                try {
                    // Matches on WHERE_ID, while removeAdByKey matches on WHERE_KEY. The value
                    // returned is the number of rows deleted.
                    count = database.delete("mads_ad", MadsAdDao.WHERE_ID, new String[]{key});
                } catch (SQLException e) {
                    // a failed delete counts as no rows removed
                }
                database.setTransactionSuccessful();
                return count;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            a_2.b(TAG, "remove NativeAd error", e);
        }
        return 0;
    }

    public synchronized int deleteAd(String key) {
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            try {
                int count = MadsAdDao.deleteMadsAd(key, database);
                database.setTransactionSuccessful();
                return count;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            a_2.b(TAG, "remove NativeAd error", e);
        }
        return 0;
    }

    public synchronized int removeAdByKey(String key) {
        try {
            int count = 0;
            // Runs without an explicit transaction, so the single delete commits on its own.
            database = getWritableDatabase();
            try {
                Intrinsics.checkNotNull(database);
                try {
                    count = database.delete("mads_ad", MadsAdDao.WHERE_KEY, new String[]{key});
                } catch (SQLException e) {
                    // a failed delete counts as no rows removed
                }
                return count;
            } catch (Exception e) {
                a_2.h(TAG, e);
                return 0;
            }
        } catch (Exception e) {
            a_2.b(TAG, "remove NativeAd error", e);
        }
        return 0;
    }

    public synchronized void removeMadsAds(List<String> keys) {
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            try {
                for (String key : keys) {
                    // The row counts returned by the DAO are ignored. All the deletes commit
                    // together or not at all.
                    MadsAdDao.deleteMadsAd(key, database);
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            a_2.b(TAG, "remove removeMadsAds error", e);
        }
    }

    /**
     * For each completed ad whose isCached() equals contains, deletes every row that shares its
     * group key and placement id. The result counts matching ads, not rows. With ad A cached and
     * ad B not, contains true deletes A's group and returns 1. An exception thrown before the
     * transaction is marked returns 0, and the finally block rolls the deletes back.
     */
    public synchronized int clearCachedAds(boolean contains) {
        int count = 0;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            List<Ad> ads;
            try {
                database = getReadableDatabase();
                ads = MadsAdDao.listCompletedMadsAds(database);
            } catch (Exception e) {
                a_2.b(TAG, "listCompletedMadsAds Ad error", e);
                // A failed listing is treated as no ads, so the transaction still commits with
                // nothing deleted.
                ads = Collections.emptyList();
            }
            for (Ad ad : ads) {
                if (ad.isCached() != contains) continue;
                MadsAdDao.deleteMadsAdByGroup(ad.getGroupKey(), ad.getPlacementId(), database);
                count ++;
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.b(TAG, "clearMadsAdCache", e);
            return 0;
        } finally {
            // inTransaction guards endTransaction for the case where beginTransaction itself never
            // ran or failed.
            if (database != null && database.inTransaction()) database.endTransaction();
        }
        return count;
    }

    /**
     * Returns an empty list on error.
     */
    public synchronized List<Ad> listAllNativeAds(String placement) {
        try {
            database = getReadableDatabase();
            return MadsAdDao.listAllMadsAds(placement, database);
        } catch (Exception e) {
            a_2.b(TAG, "listAllNative Ad error", e);
        }
        return Collections.emptyList();
    }

    /**
     * Returns false on error.
     */
    public synchronized boolean containsNativeAd(String placementId, AdParams ad) {
        try {
            database = getReadableDatabase();
            return NativeAdDao.hasNativeAd(placementId, ad, database);
        } catch (Exception e) {
            a_2.b(TAG, "listAllNative Ad error", e);
        }
        return false;
    }

    public synchronized void removeOfflineUrls(List<String> keys) {
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            try {
                for (String key : keys) {
                    // Removes the stored tracking URLs for each key in one transaction. A throw on
                    // any key also rolls back the earlier keys.
                    TrackUrlDao.deleteTrackUrls(key, database);
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            a_2.b(TAG, "remove NativeAd error", e);
        }
    }

    public synchronized boolean insertTrackUrls(Ad ad, List<String> offlineTracks) {
        // A null ad, or a null or empty URL list, returns false before the database is opened.
        if (ad == null || offlineTracks == null || offlineTracks.isEmpty()) return false;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            try {
                boolean inserted = TrackUrlDao.insertTrackUrls(ad, offlineTracks, database);
                // Commits only when the DAO reports success. A false result ends the transaction
                // unmarked, so nothing it wrote is kept.
                if (inserted) {
                    database.setTransactionSuccessful();
                }
                return inserted;
            } catch (Exception e) {
                a_2.b(TAG, "insertTrack Urls error", e);
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            a_2.b(TAG, "insertTrack Urls error", e);
        }
        return false;
    }
}
