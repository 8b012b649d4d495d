package unnamed;

/**
 * Another name for CollectionUtils.
 */
public final class CollectionBuilders extends CollectionUtils {
}
