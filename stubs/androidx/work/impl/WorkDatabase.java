// Stand-in for AndroidX WorkManager's WorkDatabase: the Room database of the work store.
package androidx.work.impl;

import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomDatabase;

/**
 * Declares none of the DAO accessors that WorkManager's class has.
 */
public abstract class WorkDatabase extends RoomDatabase {
    protected WorkDatabase(SQLiteOpenHelper openHelper) {
        super(openHelper);
    }
}
