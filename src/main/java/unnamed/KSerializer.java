package unnamed;

/**
 * A serializer, as kotlinx.serialization knows it.
 */
public interface KSerializer<T> extends kotlinx.serialization.KSerializer<T> {
}
