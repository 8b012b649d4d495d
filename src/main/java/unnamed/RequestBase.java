/*
 * Empty base with a protected constructor, so only subclasses and code in this package can create
 * one.
 */
package unnamed;

/**
 * A class of the media support code; ParcelCreators reads parcelled extras with its class loader.
 */
public class RequestBase {
    protected RequestBase() {
    }
}
