// Stand-in for a set of names (R8 name) that ValueTransform filters out; callers show no entries.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class he {
    public static final Set<String> a = new HashSet<>();
}
