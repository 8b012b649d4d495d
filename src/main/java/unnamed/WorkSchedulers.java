/*
 * A null list does nothing. Each element is cast to WorkScheduler, so an element of another type
 * throws ClassCastException and the schedulers after it are skipped.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Hands the work in a database to every scheduler in turn.
 */
public final class WorkSchedulers {
    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List schedulers) {
        if (schedulers == null) {
            return;
        }
        for (Object scheduler : schedulers) {
            ((WorkScheduler) scheduler).schedule(configuration, database);
        }
    }
}
