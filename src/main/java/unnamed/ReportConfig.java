package unnamed;

/**
 * Settings of crash reports, handed on with each report.
 */
public final class ReportConfig {
}
