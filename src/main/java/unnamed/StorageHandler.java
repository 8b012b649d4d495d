/*
 * Serves two roles: the no-argument constructor makes a state holder read through readState, while
 * the four-argument one holds writer parts and leaves currentValue null.
 */
package unnamed;

/**
 * A holder of one current value (a tracker's state) and of the parts a storage writer uses
 * (serializer, logger, file orchestrator, file writer); callers cast each part to its type.
 */
public class StorageHandler {
    /**
     * Volatile, so a state written on one thread is seen by readState on another.
     */
    public volatile Object currentValue;
    public Object serializer;
    public Object logger;
    public Object fileOrchestrator;
    public Object fileWriter;

    public StorageHandler() {
    }

    /** The tracker's current state. */
    public Object readState() {
        return currentValue;
    }

    public StorageHandler(Object serializer, Object logger, Object fileOrchestrator, Object fileWriter) {
        this.serializer = serializer;
        this.logger = logger;
        this.fileOrchestrator = fileOrchestrator;
        this.fileWriter = fileWriter;
    }
}
