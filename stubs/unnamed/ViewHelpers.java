// Stand-in for AndroidX ViewCompat's view map.
package unnamed;

import java.util.WeakHashMap;

public class ViewHelpers {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
