// Stand-in for the monitoring library's telemetry error event: callers read only its message and error.
package unnamed;

import java.util.Map;

public class TelemetryErrorEvent {
    public final String message;
    public final Throwable throwable;

    public TelemetryErrorEvent(String message, String stack, Throwable throwable, String kind, Map attributes, int mask) {
        this.message = message;
        this.throwable = throwable;
    }
}
