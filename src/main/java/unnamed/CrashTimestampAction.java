package unnamed;

import android.app.ApplicationExitInfo;

/**
 * Sends one crash report to a feature: the action itself goes as the event, carrying the marker
 * of the last view, the app exit and the report settings.
 */
public final class CrashTimestampAction implements kotlin.jvm.functions.Function1<Feature, kotlin.Unit> {
    public final CrashMarker marker;
    public final CrashParser parser;
    public final ApplicationExitInfo exitInfo;
    public final ReportConfig reportConfig;
    public final int kind;

    public CrashTimestampAction(CrashMarker marker, CrashParser parser, ApplicationExitInfo exitInfo, ReportConfig reportConfig, int kind) {
        this.marker = marker;
        this.parser = parser;
        this.exitInfo = exitInfo;
        this.reportConfig = reportConfig;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Feature feature) {
        feature.sendEvent(this);
        return kotlin.Unit.INSTANCE;
    }
}
