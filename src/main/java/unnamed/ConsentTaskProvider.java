/*
 * Holds the ConsentConfig and ConsentLogger shared by the tasks built for consent changes; both
 * are fixed at construction.
 */
package unnamed;

/**
 * The file handler and logger that consent change tasks are built with.
 */
public final class ConsentTaskProvider {
    public final ConsentConfig fileHandler;
    public final ConsentLogger logger;

    public ConsentTaskProvider(ConsentConfig fileHandler, ConsentLogger logger) {
        this.fileHandler = fileHandler;
        this.logger = logger;
    }
}
