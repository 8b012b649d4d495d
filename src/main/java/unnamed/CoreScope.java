/*
 * Defines what SDK parts need from a scope: a logger and lookup of components by key.
 */
package unnamed;

/**
 * An SDK scope with a logger and components found by key.
 */
public interface CoreScope {
    ConsentLogger getLogger();

    Object getComponent(Object key);
}
