package unnamed;

import java.util.ArrayList;

/**
 * A group of the grouped LRU map (Dispatcher kind 7): key a, values b, and the links c (toward
 * recently used) and d (toward least used) of the circular list. A new group links to itself.
 */
public final class fs {
    public final EI a;
    public ArrayList b;
    public fs c;
    public fs d;

    public fs(EI key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}
