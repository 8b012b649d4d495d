// Stand-in for Kotlin's collection helpers (last, contains).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public class CollectionHelpers {
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static boolean contains(Iterable items, Object value) {
        if (items instanceof Collection) {
            return ((Collection) items).contains(value);
        }
        for (Object item : items) {
            if (Intrinsics.areEqual(item, value)) {
                return true;
            }
        }
        return false;
    }
}
