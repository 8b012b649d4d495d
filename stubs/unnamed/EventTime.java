// Stand-in for the monitoring library's event timestamp: callers only hold and compare it.
package unnamed;

public final class EventTime {
}
