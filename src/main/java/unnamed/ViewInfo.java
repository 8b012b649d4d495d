package unnamed;

/**
 * A tracked view: its name and state (1: stopped).
 */
public final class ViewInfo {
    public static final String DEFAULT_NAME = "";
    public final String name;
    public volatile int state;

    public ViewInfo(String name, int state) {
        this.name = name;
        this.state = state;
    }
}
