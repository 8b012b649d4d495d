package unnamed;

/**
 * Helpers the compiled enums and requests share.
 */
public class RequestBase {
    protected RequestBase() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return new EnumEntries<>(entries);
    }
}
