package unnamed;

/**
 * Another name for ConsentLogger, the SDK's internal logger.
 */
public class fv extends ConsentLogger {
    public fv() {
    }
}
