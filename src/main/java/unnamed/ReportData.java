/*
 * Plain holder: the time fields start null and level 0 until set, and nothing here checks them.
 */
package unnamed;

/**
 * A report's start, duration and level (a log priority).
 */
public final class ReportData {
    public java.time.Instant startTime;
    public java.time.Duration duration;
    public int level;
}
