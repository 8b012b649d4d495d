package unnamed;

/**
 * An event about one unit of work, named by its work spec id.
 */
public final class Event3 {
    public final String workSpecId;

    public Event3(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
