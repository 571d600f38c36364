/*
 * The concrete Room database behind DspDatabase. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops and validates the two tables, then builds the SQLite helper from the
 * builder's configuration. Room calls createAllTables on a new file and onValidateSchema on each
 * open, comparing the live tables with the expected columns. onOpen then hands the connection to
 * the invalidation tracker. The CREATE statements, the validation column lists, the entity
 * annotations and the identity hash must change together, or opening the database fails
 * validation. dspDao creates one DspDaoImpl per database on first use and shares it.
 */
package com.ad.dataroom;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dsp.DspDao;
import dsp.DspDaoImpl;

/**
 * Written as room-compiler writes a database implementation (Room finds it by the "_Impl" name);
 * the build runs no annotation processing, so it is kept by hand. Its DAO is the kept DspDaoImpl.
 */
public final class DspDatabase_Impl extends DspDatabase {
  /**
   * Volatile, so the unlocked read in dspDao sees a fully constructed DAO published by another
   * thread.
   */
  private volatile DspDao _dspDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the Delegate is the schema version and must match version = 1 on DspDatabase.
    // A different stored version makes Room look for migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The columns mirror DspData: the nullable String becomes TEXT, and the primitive int and
        // long fields become INTEGER NOT NULL because primitives cannot be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dsp_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dsp_resource_id` TEXT, `advert_type` INTEGER NOT NULL, `last_show_time` INTEGER NOT NULL)");
        // The column show_minute holds the field showStartMinute, and show_hour_times holds
        // showHourTimes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dsp_show_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dsp_resource_id` TEXT, `show_date` INTEGER NOT NULL, `show_times` INTEGER NOT NULL, `show_minute` INTEGER NOT NULL, `show_hour_times` INTEGER NOT NULL)");
        // room_master_table keeps the identity hash, which Room compares on later opens to detect
        // a schema that changed without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal both hash arguments passed to RoomOpenHelper below, or validation
        // fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbdb24f6555e039087d64e9b90e46fc5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs for a destructive migration; Room then recreates the tables through
        // createAllTables, and all rows are lost.
        db.execSQL("DROP TABLE IF EXISTS `dsp_table`");
        db.execSQL("DROP TABLE IF EXISTS `dsp_show_table`");
        // The builder's callback list is read into a local, so the null check and the loop see the
        // same reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new database, and only forwards the event to the
        // builder's callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so RoomDatabase works on this connection. The invalidation
        // tracker is initialized before the user callbacks run, so they can already rely on table
        // tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration; this schema defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected dsp_table description. The Column arguments are the name, the type,
        // notNull, the primary-key position (1 for id, 0 for the others) and the default value.
        final HashMap<String, TableInfo.Column> _columnsDspTable = new HashMap<String, TableInfo.Column>(4);
        _columnsDspTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDspTable.put("dsp_resource_id", new TableInfo.Column("dsp_resource_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDspTable.put("advert_type", new TableInfo.Column("advert_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDspTable.put("last_show_time", new TableInfo.Column("last_show_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDspTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDspTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDspTable = new TableInfo("dsp_table", _columnsDspTable, _foreignKeysDspTable, _indicesDspTable);
        // TableInfo.read inspects the live table, and equals compares columns, foreign keys and
        // indices. An extra index or a changed nullability therefore fails the check.
        final TableInfo _existingDspTable = TableInfo.read(db, "dsp_table");
        if (!_infoDspTable.equals(_existingDspTable)) {
          // A false result makes Room refuse to open the database with an IllegalStateException;
          // this message shows the expected and the found table.
          return new RoomOpenHelper.ValidationResult(false, "dsp_table(com.ad.dataroom.DspData).\n"
                  + " Expected:\n" + _infoDspTable + "\n"
                  + " Found:\n" + _existingDspTable);
        }
        // The same check for dsp_show_table, which must have all six columns.
        final HashMap<String, TableInfo.Column> _columnsDspShowTable = new HashMap<String, TableInfo.Column>(6);
        _columnsDspShowTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDspShowTable.put("dsp_resource_id", new TableInfo.Column("dsp_resource_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDspShowTable.put("show_date", new TableInfo.Column("show_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDspShowTable.put("show_times", new TableInfo.Column("show_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDspShowTable.put("show_minute", new TableInfo.Column("show_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDspShowTable.put("show_hour_times", new TableInfo.Column("show_hour_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDspShowTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDspShowTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDspShowTable = new TableInfo("dsp_show_table", _columnsDspShowTable, _foreignKeysDspShowTable, _indicesDspShowTable);
        final TableInfo _existingDspShowTable = TableInfo.read(db, "dsp_show_table");
        if (!_infoDspShowTable.equals(_existingDspShowTable)) {
          return new RoomOpenHelper.ValidationResult(false, "dsp_show_table(com.ad.dataroom.DspShowData).\n"
                  + " Expected:\n" + _infoDspShowTable + "\n"
                  + " Found:\n" + _existingDspShowTable);
        }
        // Both tables match, so the open continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dbdb24f6555e039087d64e9b90e46fc5", "dbdb24f6555e039087d64e9b90e46fc5");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The builder's factory creates the helper, and the file is opened only on the first
    // getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The two listed table
    // names are the ones observers can watch for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dsp_table", "dsp_show_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dsp_table`");
      _db.execSQL("DELETE FROM `dsp_show_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes committed pages back into the database file before VACUUM.
      // The returned cursor is closed at once so it holds no resources.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs; DspDao needs none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DspDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this set and the list below stay
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DspDao dspDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_dspDao != null) {
      return _dspDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing here still create only one
        // DspDaoImpl.
        if(_dspDao == null) {
          _dspDao = new DspDaoImpl(this);
        }
        return _dspDao;
      }
    }
  }
}
