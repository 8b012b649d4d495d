package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Small list helpers.
 */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
