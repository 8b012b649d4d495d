package unnamed;

/**
 * The state of a running job.
 */
public interface JobStatus {
    boolean isActive();
}
