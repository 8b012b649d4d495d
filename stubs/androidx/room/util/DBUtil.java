// Stand-in for AndroidX Room's DBUtil: runs a query on the database.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DBUtil {
    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        // Ignores maybeCopy and signal, which Room uses to copy the cursor and to cancel the
        // query.
        return database.query(query);
    }
}
