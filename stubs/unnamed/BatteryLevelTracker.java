// Stand-in for WorkManager's battery-not-low tracker: its state is a Boolean.
package unnamed;

public class BatteryLevelTracker extends StorageHandler {
}
