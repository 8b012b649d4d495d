// Stand-in for the monitoring library's telemetry debug event: callers read only its message.
package unnamed;

import java.util.Map;

public class TelemetryDebugEvent {
    public final String message;

    public TelemetryDebugEvent(String message, Map attributes) {
        this.message = message;
    }
}
