/*
 * Passes 0 as ConsentConfig's second argument, leaving only the logger to choose.
 */
package unnamed;

/**
 * Another name for ConsentConfig, the file work of consent changes.
 */
public class FileHandler extends ConsentConfig {
    public FileHandler(ConsentLogger logger) {
        super(logger, 0);
    }
}
