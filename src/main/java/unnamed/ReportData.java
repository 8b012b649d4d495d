package unnamed;

/**
 * A report's start, duration and level (a log priority).
 */
public final class ReportData {
    public final java.time.Instant startTime;
    public final java.time.Duration duration;
    public final int level;

    public ReportData(java.time.Instant startTime, java.time.Duration duration, int level) {
        this.startTime = startTime;
        this.duration = duration;
        this.level = level;
    }
}
