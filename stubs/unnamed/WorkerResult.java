// Stand-in for WorkManager's worker result: callers only hand it on.
package unnamed;

public class WorkerResult {
}
