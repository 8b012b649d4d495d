// Stand-in for AndroidX WorkManager's generated WorkDatabase_Impl: holds the Preference table on android's SQLite.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WorkDatabase_Impl extends WorkDatabase {
    /** A null name keeps the database in memory. */
    public WorkDatabase_Impl(Context context, String name) {
        super(new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Creates only the Preference table; WorkManager's schema also has WorkSpec,
                // Dependency and other tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }
}
