// Stand-in for AndroidX's WindowInsetsControllerCompat impl: the window and its insets controller.
package unnamed;

import android.view.Window;

public class InsetsControllerHolder {
    public final Object window;
    public final Object controller;

    public InsetsControllerHolder(Window window) {
        this.window = window;
        this.controller = window.getInsetsController();
    }
}
