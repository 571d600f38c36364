/*
 * Runs a set of database and statement helper objects against a real in-memory Room database under
 * Robolectric, checking each result on a small table of two rows. The test builds the database and
 * creates table t itself. It then inserts through one reused compiled statement, reads, counts and
 * updates the rows, and finally opens and closes a transaction through Room's callback adapters.
 * The order matters: the counts and row ids assume the inserts run first on an empty table, and
 * the in-transaction checks must sit between the begin and end adapters.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomSqliteHelpersTest {
    /** An empty Room database; Room loads its _Impl class below by name. */
    public abstract static class TestDb extends RoomDatabase {
    }

    @Test
    public void databaseAndStatementFunctions() {
        // allowMainThreadQueries is needed because the Robolectric test runs on the main thread,
        // where Room otherwise refuses queries; the in-memory builder writes no file, so nothing
        // carries over between runs.
        TestDb room = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TestDb.class).allowMainThreadQueries().build();
        SupportSQLiteDatabase db = room.getOpenHelper().getWritableDatabase();
        // No entities are declared, so the table is made by hand; id as INTEGER PRIMARY KEY
        // aliases the rowid, which lets the two inserts below yield 1 and 2.
        db.execSQL("CREATE TABLE t (id INTEGER PRIMARY KEY, name TEXT)");

        assertEquals(1, new f_2(0).apply(db));
        assertEquals(false, new g_2(0).apply(db));
        assertEquals(db.getPath(), new h_2(0).apply(db));
        assertEquals(true, new i_2(0).apply(db));
        assertEquals(false, new j_2(0).apply(db));

        SupportSQLiteStatement insert = db.compileStatement("INSERT INTO t (name) VALUES (?)");
        insert.bindString(1, "a");
        // Rebinding parameter 1 on the same compiled statement replaces the earlier value, so one
        // statement serves both inserts; the table starts empty, so the row ids are 1 and then 2.
        assertEquals(1L, new z_2(0).apply(insert));
        insert.bindString(1, "b");
        assertEquals(2L, new z_2(0).apply(insert));
        assertEquals(2L, new b0_2(0).apply(db.compileStatement("SELECT COUNT(*) FROM t")));
        assertEquals("b", new a0_2(0).apply(db.compileStatement("SELECT name FROM t WHERE id = 2")));
        // The UPDATE has no WHERE clause, so both rows change and the expected result is 2.
        assertEquals(2, new NonNegativeValidator(0).apply(db.compileStatement("UPDATE t SET name = 'c'")));

        // The row mapper of j_2 tells whether a cursor holds rows.
        Cursor rows = db.query("SELECT * FROM t");
        assertEquals(true, new j_2(1).apply(rows));
        rows.close();
        Cursor none = db.query("SELECT * FROM t WHERE id = 9");
        assertEquals(false, new j_2(1).apply(none));
        none.close();

        // Room's begin-transaction lambda opens a transaction on the wrapped database.
        new LoadingCallbackAdapter(room).apply(db);
        assertTrue(db.inTransaction());
        // The same j_2(0) check gave false before the transaction began, so this assertion holds
        // only between the begin and end adapters.
        assertEquals(true, new j_2(0).apply(db));
        // Nothing else waits for the database, so yielding gives false.
        assertEquals(false, new ValueValidator(0).apply(db));
        assertEquals(false, new RangeCheckValidator(0).apply(db));
        // Room's end-transaction lambda closes it again.
        new CallbackAdapter(room).apply(db);
        assertFalse(db.inTransaction());
        room.close();
    }
}

/**
 * Room finds this class by name: the canonical name of TestDb with dots turned into underscores,
 * plus _Impl, in TestDb's package; renaming either class or moving this one makes build() fail at
 * run time.
 */
class RoomSqliteHelpersTest_TestDb_Impl extends RoomSqliteHelpersTest.TestDb {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // config.name is null for the in-memory builder; the helper version is 1, and both
        // callbacks do nothing because the test creates its own table.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No table names are passed, so the tracker observes nothing; the test never relies on
        // invalidation.
        return new InvalidationTracker(this);
    }

    @Override
    public void clearAllTables() {
    }
}
