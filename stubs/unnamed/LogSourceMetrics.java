// Stand-in for Google transport's LogSourceMetrics: a log source and its dropped-event counts.
package unnamed;

import java.util.List;

public final class LogSourceMetrics {
    public final String logSource;
    public final List logEventDropped;

    public LogSourceMetrics(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
