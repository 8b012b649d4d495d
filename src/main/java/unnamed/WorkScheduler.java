/*
 * Implementations cancel work by work spec id and schedule work from the given database and
 * configuration.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * A scheduler of background work: cancels work by id and schedules what the database holds.
 */
public interface WorkScheduler {
    void cancel(String workSpecId);

    void schedule(WorkConfiguration configuration, WorkDatabase database);
}
