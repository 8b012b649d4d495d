// Stand-in for AndroidX's SimpleArrayMap: hands on to a HashMap.
package unnamed;

import java.util.HashMap;

public class SmallArrayMap extends HashMap<Object, Object> {
}
