package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A map kept in two parts: entries in list b first, then those of map c.
 */
public class IR {
    public static int l;

    public final List b = new ArrayList();
    public final Map c = new TreeMap();

    /** Called before a change; the parts are always mutable here. */
    public void c() {
    }

    /** Removes the list entry at index and returns its value. */
    public Object h(int index) {
        return ((Map.Entry) b.remove(index)).getValue();
    }
}
