/*
 * Builds a Rect from a view's top-left corner on screen plus its width and height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Screen bounds of a view for transitions.
 */
public final class TransitionBoundsHelper {
    /**
     * Sets rect to the view's bounds in screen coordinates.
     */
    public static void getBoundsOnScreen(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: location (10, 20) and size 100 by 50 give left 10, top 20, right 110, bottom
        // 70.
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
