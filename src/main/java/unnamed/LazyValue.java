package unnamed;

/**
 * Another name for Lazy.
 */
public interface LazyValue<T> extends Lazy<T> {
}
