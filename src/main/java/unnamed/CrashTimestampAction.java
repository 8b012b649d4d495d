/*
 * A Function1 over a feature, so it can be handed to EmojiLoadCallback.withFeature or any caller
 * that runs an action against a feature.
 */
package unnamed;

import android.app.ApplicationExitInfo;

/**
 * Sends one crash report to a feature: the action itself goes as the event, carrying the marker
 * of the last view and the app exit.
 */
public final class CrashTimestampAction implements kotlin.jvm.functions.Function1<Feature, kotlin.Unit> {
    public final CrashMarker marker;
    public final ApplicationExitInfo exitInfo;

    public CrashTimestampAction(CrashMarker marker, CrashParser parser, ApplicationExitInfo exitInfo, ReportConfig reportConfig, int kind) {
        this.marker = marker;
        this.exitInfo = exitInfo;
    }

    @Override
    public kotlin.Unit invoke(Feature feature) {
        // Sends this object itself, not its fields, so the marker and exit info travel with it.
        feature.sendEvent(this);
        return kotlin.Unit.INSTANCE;
    }
}
