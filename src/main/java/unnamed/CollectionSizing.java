package unnamed;

import java.util.Collection;

/**
 * Initial sizes for lists built from an Iterable.
 */
public final class CollectionSizing {
    /**
     * The size of a Collection, else the default.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
