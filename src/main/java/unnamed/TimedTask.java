/*
 * Base for tasks with start and end times and items that report readiness and run.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TimedTask {
    public long startTime;
    public long endTime;
    public ArrayList items;

    public abstract boolean isReady();
    public abstract void execute();

    public bH handler;
}
