// Stand-in for Kotlin's listOf(vararg).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectionBuilders {
    public static List listOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
