/*
 * Holds entries in a list part and a sorted TreeMap part; removeArrayEntryAt takes from the list
 * part only, shifting later list entries down one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A map kept in two parts: the entries of entryList first, then those of overflowEntries.
 */
public class SmallSortedMap {
    public final List entryList = new ArrayList();
    public final Map overflowEntries = new TreeMap();

    /** Called before a change; the parts are always mutable here. */
    public void checkMutable() {
    }

    /** Removes the list entry at index and returns its value. */
    public Object removeArrayEntryAt(int index) {
        // index must be within entryList, else IndexOutOfBoundsException, and the element must be
        // a Map.Entry.
        return ((Map.Entry) entryList.remove(index)).getValue();
    }
}
