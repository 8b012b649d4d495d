// Stand-in for AndroidX Room's RoomDatabase: runs on android's SQLite through an SQLiteOpenHelper.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class RoomDatabase {
    protected final SQLiteOpenHelper openHelper;

    protected RoomDatabase(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Room checks that no suspending transaction runs on this thread; there are none here. */
    public void assertNotSuspendingTransaction() {
    }

    /**
     * Skips the main-thread check and invalidation-tracker sync that Room's beginTransaction does.
     */
    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public Cursor query(RoomSQLiteQuery query) {
        return getDatabase().rawQuery(query.getSql(), query.getArgs());
    }

    public void close() {
        openHelper.close();
    }
}
