package unnamed;

/**
 * A report to send, and whether reporting is enabled.
 */
public final class ReportRequest {
    public final ReportData data;
    public final boolean enabled;

    public ReportRequest(ReportData data, boolean enabled) {
        this.data = data;
        this.enabled = enabled;
    }
}
