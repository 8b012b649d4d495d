// Stand-in for AndroidX ViewCompat's insets call (R8 name): asks the view to apply insets again.
package unnamed;

import android.view.View;

public class qZ {
    public static void c(View view) {
        // A null view is skipped here, whereas ViewCompat.requestApplyInsets calls the view
        // directly and throws on null.
        if (view != null) {
            view.requestApplyInsets();
        }
    }
}
