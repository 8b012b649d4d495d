/*
 * Implementations check for null before using the argument.
 */
package unnamed;

/**
 * Told once how scheduling an event ended: null on success, else the failure.
 */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
