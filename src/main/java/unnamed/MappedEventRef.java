/*
 * LogEventResultHandler writes value before counting its latch down; volatile keeps that write
 * visible to a reader on another thread.
 */
package unnamed;

/**
 * Holds the event as the Dart side mapped it; null when it dropped the event or gave no answer.
 */
public final class MappedEventRef {
    public volatile Object value;
}
