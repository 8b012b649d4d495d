/*
 * Holds the SDK core, the report settings and the parser that a crash report needs.
 */
package unnamed;

/**
 * Reports an app exit as a crash when it came after the last stored view event
 * (TaskRunnable2 kind 16).
 */
public final class CrashReportHandler {
    public final SdkCore sdkCore;
    /**
     * A kotlin.Lazy, so the parser is built only when its value is first read.
     */
    public final kotlin.Lazy parser;
    public final ReportConfig reportConfig;

    public CrashReportHandler(SdkCore sdkCore, kotlin.Lazy parser, ReportConfig reportConfig) {
        this.sdkCore = sdkCore;
        this.parser = parser;
        this.reportConfig = reportConfig;
    }
}
