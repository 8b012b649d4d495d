// Stand-in for AndroidX Room's QueryInterceptorDatabase: tells its query callback of each statement.
package androidx.room;

import java.util.Collections;
import java.util.List;

public class QueryInterceptorDatabase {
    /** Told of each SQL statement with its arguments. */
    public interface QueryCallback {
        void onQuery(String sql, List<Object> args);
    }

    public final RoomDatabase delegate;
    public final QueryCallback queryCallback;

    public QueryInterceptorDatabase(RoomDatabase delegate, QueryCallback queryCallback) {
        this.delegate = delegate;
        this.queryCallback = queryCallback;
    }

    /** A statement with no arguments (such as BEGIN TRANSACTION) reaches the callback. */
    public static void m(QueryInterceptorDatabase database, String sql) {
        database.queryCallback.onQuery(sql, Collections.emptyList());
    }

    /** An execSQL statement with no arguments reaches the callback. */
    public static void c(QueryInterceptorDatabase database, String sql) {
        database.queryCallback.onQuery(sql, Collections.emptyList());
    }
}
