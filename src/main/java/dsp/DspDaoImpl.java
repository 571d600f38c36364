/*
 * Implements the access methods with fixed SQL against a RoomDatabase. The constructor builds one
 * insertion adapter per table, and each insert runs its adapter inside its own transaction and
 * returns the row id. Each query acquires a pooled statement, binds its arguments by position and
 * reads the cursor by column name into new DspData or DspShowData objects. It then closes the
 * cursor and releases the statement in a finally block. List queries return an empty list when
 * nothing matches, and single-row lookups return null.
 */
package dsp;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ad.dataroom.DspData;
import com.ad.dataroom.DspShowData;

import java.util.ArrayList;
import java.util.List;

public final class DspDaoImpl implements DspDao {
  /**
   * Database that every method runs against; both insertion adapters are bound to it in the
   * constructor.
   */
  public final RoomDatabase __db;

  /**
   * Holds the insert statement and binding for DspData rows; it is reused on every insertDsp call.
   */
  public final EntityInsertionAdapter<DspData> __insertionAdapterOfDspData;

  public final EntityInsertionAdapter<DspShowData> __insertionAdapterOfDspShowData;

  public DspDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDspData = new EntityInsertionAdapter<DspData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new object with the default id is stored
        // without an explicit id, while a nonzero id is written as given. With OR REPLACE, a row
        // that clashes on a constraint is deleted and the new one is stored.
        return "INSERT OR REPLACE INTO `dsp_table` (`id`,`dsp_resource_id`,`advert_type`,`last_show_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DspData value) {
        // Placeholders are 1-based and follow the column list in createQuery, so this bind order
        // must match it: id, resource id, ad type, last show time.
        stmt.bindLong(1, value.id);
        // A missing resource id is bound as SQL NULL explicitly instead of being passed to
        // bindString.
        if (value.getDspResourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDspResourceId());
        }
        stmt.bindLong(3, value.getAdType());
        stmt.bindLong(4, value.getLastShowTime());
      }
    };
    this.__insertionAdapterOfDspShowData = new EntityInsertionAdapter<DspShowData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dsp_show_table` (`id`,`dsp_resource_id`,`show_date`,`show_times`,`show_minute`,`show_hour_times`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DspShowData value) {
        // Same order as the column list above: id, resource id, show date, daily count, start
        // minute, hourly count. The showStartMinute field goes into the show_minute column.
        stmt.bindLong(1, value.id);
        if (value.getDspResourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDspResourceId());
        }
        stmt.bindLong(3, value.showDate);
        stmt.bindLong(4, value.showTimes);
        stmt.bindLong(5, value.showStartMinute);
        stmt.bindLong(6, value.showHourTimes);
      }
    };
  }

  @Override
  public Long insertDsp(final DspData dsp) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back; otherwise the insert is committed.
    __db.beginTransaction();
    try {
      // Yields the row id of the inserted or replacing row.
      final Long _result = __insertionAdapterOfDspData.insertAndReturnId(dsp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertDspShow(final DspShowData dspShowData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as insertDsp: commit only once the insert has returned, and roll back in
      // finally otherwise.
      final Long _result = __insertionAdapterOfDspShowData.insertAndReturnId(dspShowData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DspData> getAll() {
    final String _sql = "SELECT * FROM dsp_table";
    // acquire takes a statement from a shared pool, sized here for zero arguments. It is released
    // in the finally block after the cursor is closed, which returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database with no cancellation signal; the false flag leaves
    // the cursor uncopied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so reading does not depend on column
      // order. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDspResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "dsp_resource_id");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "advert_type");
      final int _cursorIndexOfLastShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_show_time");
      // Sized to the row count. With no rows the loop is skipped and an empty list, not null, is
      // returned.
      final List<DspData> _result = new ArrayList<DspData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DspData _item;
        _item = new DspData();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDspResourceId;
        // A NULL resource id is passed on as null; getString is called only on non-NULL cells.
        if (_cursor.isNull(_cursorIndexOfDspResourceId)) {
          _tmpDspResourceId = null;
        } else {
          _tmpDspResourceId = _cursor.getString(_cursorIndexOfDspResourceId);
        }
        _item.setDspResourceId(_tmpDspResourceId);
        final int _tmpAdType;
        _tmpAdType = _cursor.getInt(_cursorIndexOfAdType);
        _item.setAdType(_tmpAdType);
        final long _tmpLastShowTime;
        _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLastShowTime);
        _item.setLastShowTime(_tmpLastShowTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DspShowData> getByShowDate(final long showDate) {
    // showDate is matched exactly. DspLoadTask passes the day as yyyyMMdd digits read as a long,
    // so stored rows must use that same form to be found.
    final String _sql = "SELECT * FROM dsp_show_table WHERE show_date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDspResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "dsp_resource_id");
      final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "show_date");
      final int _cursorIndexOfShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_times");
      final int _cursorIndexOfShowStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "show_minute");
      final int _cursorIndexOfShowHourTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_hour_times");
      final List<DspShowData> _result = new ArrayList<DspShowData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DspShowData _item;
        _item = new DspShowData();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDspResourceId;
        if (_cursor.isNull(_cursorIndexOfDspResourceId)) {
          _tmpDspResourceId = null;
        } else {
          _tmpDspResourceId = _cursor.getString(_cursorIndexOfDspResourceId);
        }
        _item.setDspResourceId(_tmpDspResourceId);
        // Show fields are assigned directly rather than through setters, and show_minute fills
        // showStartMinute.
        _item.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _item.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        _item.showStartMinute = _cursor.getLong(_cursorIndexOfShowStartMinute);
        _item.showHourTimes = _cursor.getInt(_cursorIndexOfShowHourTimes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DspData findByResourceId(final String dspResourceId) {
    final String _sql = "SELECT * FROM dsp_table WHERE dsp_resource_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the argument is bound as SQL NULL. Since = NULL matches no row, the method
    // then returns null.
    if (dspResourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dspResourceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDspResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "dsp_resource_id");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "advert_type");
      final int _cursorIndexOfLastShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_show_time");
      final DspData _result;
      // Only the first row is read: if several rows share the resource id the rest are ignored,
      // and no row gives null.
      if (_cursor.moveToFirst()) {
        _result = new DspData();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDspResourceId;
        if (_cursor.isNull(_cursorIndexOfDspResourceId)) {
          _tmpDspResourceId = null;
        } else {
          _tmpDspResourceId = _cursor.getString(_cursorIndexOfDspResourceId);
        }
        _result.setDspResourceId(_tmpDspResourceId);
        final int _tmpAdType;
        _tmpAdType = _cursor.getInt(_cursorIndexOfAdType);
        _result.setAdType(_tmpAdType);
        final long _tmpLastShowTime;
        _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLastShowTime);
        _result.setLastShowTime(_tmpLastShowTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DspShowData findShowByResourceAndDate(final String dspResourceId, final long showDate) {
    final String _sql = "SELECT * FROM dsp_show_table WHERE show_date = ? AND dsp_resource_id = ?";
    // Placeholders follow SQL order. show_date comes first in the WHERE clause, so showDate is
    // bound at index 1 even though it is the second parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showDate);
    _argIndex = 2;
    // As in findByResourceId, a null resource id matches no row, so the result is then null.
    if (dspResourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dspResourceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDspResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "dsp_resource_id");
      final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "show_date");
      final int _cursorIndexOfShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_times");
      final int _cursorIndexOfShowStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "show_minute");
      final int _cursorIndexOfShowHourTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_hour_times");
      final DspShowData _result;
      // Only the first matching row is read. If none matches the result is null, which DspLoadTask
      // treats as no show record for the day.
      if (_cursor.moveToFirst()) {
        _result = new DspShowData();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDspResourceId;
        if (_cursor.isNull(_cursorIndexOfDspResourceId)) {
          _tmpDspResourceId = null;
        } else {
          _tmpDspResourceId = _cursor.getString(_cursorIndexOfDspResourceId);
        }
        _result.setDspResourceId(_tmpDspResourceId);
        _result.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _result.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        _result.showStartMinute = _cursor.getLong(_cursorIndexOfShowStartMinute);
        _result.showHourTimes = _cursor.getInt(_cursorIndexOfShowHourTimes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
