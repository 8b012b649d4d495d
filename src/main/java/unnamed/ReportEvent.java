/*
 * An immutable event whose values are all fixed at construction; toString lists every field by
 * name in declaration order.
 */
package unnamed;

/**
 * The event a report is sent to its feature as: times in milliseconds, level as a log priority.
 */
public final class ReportEvent {
    public final boolean enabled;
    public final long startMs;
    public final long durationMs;
    public final boolean fromCache;
    public final int level;

    public ReportEvent(boolean enabled, long startMs, long durationMs, boolean fromCache, int level) {
        this.enabled = enabled;
        this.startMs = startMs;
        this.durationMs = durationMs;
        this.fromCache = fromCache;
        this.level = level;
    }

    @Override
    public String toString() {
        // e.g. ReportEvent(enabled=true, startMs=1000, durationMs=250, fromCache=false, level=4).
        return "ReportEvent(enabled=" + enabled + ", startMs=" + startMs + ", durationMs=" + durationMs
                + ", fromCache=" + fromCache + ", level=" + level + ")";
    }
}
