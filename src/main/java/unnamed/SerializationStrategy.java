package unnamed;

/**
 * Writes values of T, as kotlinx.serialization knows it.
 */
public interface SerializationStrategy<T> extends kotlinx.serialization.SerializationStrategy<T> {
}
