/*
 * Holds only the work spec id, fixed at construction and stored as given.
 */
package unnamed;

/**
 * An event about one unit of work, named by its work spec id.
 */
public final class WorkSpecEvent {
    public final String workSpecId;

    public WorkSpecEvent(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
