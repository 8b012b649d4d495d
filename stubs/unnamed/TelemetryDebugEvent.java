// Stand-in for the monitoring library's telemetry debug event: a message and attributes.
package unnamed;

import java.util.Map;

public class TelemetryDebugEvent {
    public final String message;
    public final Map attributes;

    public TelemetryDebugEvent(String message, Map attributes) {
        this.message = message;
        this.attributes = attributes;
    }
}
