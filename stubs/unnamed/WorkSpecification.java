// Stand-in for WorkManager's WorkSpec: the id and the constraints a work item asks for.
package unnamed;

public class WorkSpecification {
    public static final int NOT_REQUIRED = 0;
    public static final int CONNECTED = 1;
    public static final int UNMETERED = 2;
    public static final int NOT_ROAMING = 3;
    public static final int METERED = 4;

    public final String id;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public int requiredNetworkType = NOT_REQUIRED;

    public WorkSpecification(String id) {
        this.id = id;
    }
}
