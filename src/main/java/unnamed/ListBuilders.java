package unnamed;

/**
 * Builds lists: create, add, then build.
 */
public final class ListBuilders {
    public static GrowableList create() {
        return new GrowableList();
    }

    public static GrowableList build(GrowableList list) {
        return list;
    }
}
