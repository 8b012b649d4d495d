/*
 * Defers a call on a Room QueryInterceptorDatabase with a stored SQL string until run() executes
 * on whatever thread runs it. Selector 0 calls the static m, and every other selector calls c;
 * both receive the stored database and sql.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryTaskRunnable implements Runnable {
    public final int selector;
    public final QueryInterceptorDatabase database;
    public final String sql;

    public QueryTaskRunnable(QueryInterceptorDatabase database, String sql, int selector) {
        this.selector = selector;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                QueryInterceptorDatabase.m(this.database, this.sql);
                return;
            default:
                QueryInterceptorDatabase.c(this.database, this.sql);
                return;
        }
    }
}
