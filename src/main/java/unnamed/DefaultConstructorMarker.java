package unnamed;

/**
 * Marks the synthetic constructors that fill in default arguments. Never instantiated.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
