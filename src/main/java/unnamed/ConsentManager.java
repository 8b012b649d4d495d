/*
 * Keeps the current consent orchestrator together with the provider that builds consent-change
 * tasks. The orchestrator field is volatile, so a swap made on one thread is seen by readers on
 * other threads.
 */
package unnamed;

/**
 * Holds the orchestrator of the current consent state; a consent change runs its file task and
 * swaps the orchestrator (TaskRunner kind 2).
 */
public final class ConsentManager {
    public final ConsentTaskProvider taskProvider;
    public volatile ConsentOrchestrator currentOrchestrator;

    public ConsentManager(ConsentTaskProvider taskProvider, ConsentOrchestrator currentOrchestrator) {
        this.taskProvider = taskProvider;
        this.currentOrchestrator = currentOrchestrator;
    }
}
