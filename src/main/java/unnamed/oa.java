package unnamed;

/**
 * Short name for CollectionUtils.
 */
public final class oa extends CollectionUtils {
    public static <T> java.util.List<T> W(T[] items) {
        return listOf(items);
    }
}
