// Stand-in for the in-app state (R8 name): campaign, action, target and extras.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class uY {
    public final String a;
    public final String b;
    public final String c;
    public final Map d;

    public uY() {
        this(null, null, null, new LinkedHashMap());
    }

    public uY(String a, String b, String c, Map d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
