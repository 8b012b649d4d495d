// Stand-in for AndroidX ViewCompat's transition name: hands on to the view.
package unnamed;

import android.view.View;

public class ViewApiHelpers {
    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
