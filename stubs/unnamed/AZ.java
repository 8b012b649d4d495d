// Stand-in for AndroidX ViewCompat (R8 name): its view map and view animators.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public class AZ {
    public static final WeakHashMap a = new WeakHashMap();

    /**
     * Returns a new y00 each call and never fills a, whereas ViewCompat reuses one cached animator
     * per view.
     */
    public static y00 a(View view) {
        return new y00(view);
    }
}
