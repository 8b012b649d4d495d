/*
 * Plain fields; state is volatile, so readers see each new value.
 */
package unnamed;

/**
 * A tracked view: its name and state (1: stopped).
 */
public final class ViewInfo {
    public static final String DEFAULT_NAME = "";
    public String name;
    public volatile int state;
}
