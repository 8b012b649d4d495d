/*
 * One shared instance, since the private constructor blocks others; it prints as an empty list.
 */
package unnamed;

/**
 * The items of a parse tree that holds none of its own.
 */
public final class EmptyItems {
    public static final EmptyItems instance = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public String toString() {
        return "[]";
    }
}
