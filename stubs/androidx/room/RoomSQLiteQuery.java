// Stand-in for AndroidX Room's RoomSQLiteQuery: an SQL string with its bound arguments.
package androidx.room;

public final class RoomSQLiteQuery {
    private final String sql;
    private final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        // Makes a new query on every call, while Room hands out pooled queries that release()
        // returns.
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Binds a value to the 1-based argument index. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public String getSql() {
        return sql;
    }

    public String[] getArgs() {
        return args;
    }

    public void release() {
    }
}
