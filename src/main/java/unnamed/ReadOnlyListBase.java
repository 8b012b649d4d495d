/*
 * Base for read-only lists over AbstractList: size comes from the subclass's innerSize, and
 * removal by index is refused.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class ReadOnlyListBase extends AbstractList implements List, ReadOnlyList {
@Override
public final Object remove(int i) {
    // Throws for every index, including valid ones.
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
}

    public abstract Object itemAt(final int index);

    public abstract int innerSize();

    @Override
    public final int size() {
        return innerSize();
    }
}
