// Stand-in for Room's generated insertion adapter of the Preference table (R8 name), on android's SQLite.
package unnamed;

import androidx.room.RoomDatabase;

public class ni {
    public final RoomDatabase database;

    public ni(RoomDatabase database, int kind) {
        this.database = database;
    }

    public void insert(MI pref) {
        database.getDatabase().execSQL("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
                new Object[]{pref.a, pref.b});
    }
}
