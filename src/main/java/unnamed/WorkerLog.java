package unnamed;

/**
 * The log tag of the constraint tracking worker.
 */
public final class WorkerLog {
    public static final String TAG = "ConstraintTrkngWrkr";
}
