/*
 * Adds nothing to ConsentLogger beyond a public no-argument constructor.
 */
package unnamed;

/**
 * Another name for ConsentLogger.
 */
public class SdkLogger extends ConsentLogger {
    public SdkLogger() {
    }
}
