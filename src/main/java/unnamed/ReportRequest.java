/*
 * A mutable pair; data is null and enabled is false until set.
 */
package unnamed;

/**
 * A report to send, and whether reporting is enabled.
 */
public final class ReportRequest {
    public ReportData data;
    public boolean enabled;
}
