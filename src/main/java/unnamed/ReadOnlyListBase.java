package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class ReadOnlyListBase extends AbstractList implements List, ReadOnlyList {
@Override
public final Object remove(int i) {
    return itemAt(i);
}

    public abstract Object itemAt(final int index);

    public abstract int innerSize();

    @Override
    public final int size() {
        return innerSize();
    }
}
