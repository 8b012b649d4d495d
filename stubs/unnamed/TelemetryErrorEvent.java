// Stand-in for the monitoring library's telemetry error event: a message, stack, error, kind and attributes.
package unnamed;

import java.util.Map;

public class TelemetryErrorEvent {
    public final String message;
    public final String stack;
    public final Throwable throwable;
    public final String kind;
    public final Map attributes;

    public TelemetryErrorEvent(String message, String stack, Throwable throwable, String kind, Map attributes, int mask) {
        this.message = message;
        this.stack = stack;
        this.throwable = throwable;
        this.kind = kind;
        this.attributes = attributes;
    }
}
