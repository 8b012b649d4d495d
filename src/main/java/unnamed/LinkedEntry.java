/*
 * A node of a circular doubly linked list; a lone node is its own neighbour both ways, so both
 * links are set from construction on.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A group of the grouped LRU map (Dispatcher kind 7): its key, its values, and the links next
 * (toward recently used) and prev (toward least used) of the circular list. A new group links to
 * itself.
 */
public final class LinkedEntry {
    public final EI key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(EI key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
