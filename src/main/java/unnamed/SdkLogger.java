package unnamed;

/**
 * Another name for ConsentLogger.
 */
public class SdkLogger extends ConsentLogger {
    public SdkLogger() {
    }

    public SdkLogger(String tag) {
        super(tag);
    }
}
