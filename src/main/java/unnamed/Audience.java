/*
 * Tags a log line with its intended readers; ConsentLogger prints the tags before the message.
 */
package unnamed;

/**
 * Who a log line is meant for.
 */
public enum Audience {
    USER,
    MAINTAINER,
    TELEMETRY
}
