/*
 * Provides an SDK scope backed by its logger and a map of components keyed by any object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK scope that holds the components registered under their keys.
 */
public final class CoreInstance implements CoreScope {
    private final ConsentLogger logger;
    public final Map<Object, Object> components = new HashMap<>();

    public CoreInstance(ConsentLogger logger) {
        this.logger = logger;
    }

    @Override
    public ConsentLogger getLogger() {
        return logger;
    }

    @Override
    public synchronized Object getComponent(Object key) {
        // An unknown key gives null, as HashMap.get does.
        return components.get(key);
    }
}
