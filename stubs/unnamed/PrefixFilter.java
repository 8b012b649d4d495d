// Stand-in for a filter of entry prefixes (lost name); callers show no prefixes.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class PrefixFilter {
    public static final Set<String> excludedPrefixes = new HashSet<>();
}
