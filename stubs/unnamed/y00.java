// Stand-in for AndroidX ViewPropertyAnimatorCompat (R8 name), on the view's own animator.
package unnamed;

import android.view.View;

public class y00 {
    public final View view;
    public Object listener;

    public y00(View view) {
        this.view = view;
    }

    public y00 a(float alpha) {
        view.animate().alpha(alpha);
        return this;
    }

    public void b() {
        view.animate().cancel();
    }

    public y00 d(Object listener) {
        // Only stored, unlike ViewPropertyAnimatorCompat, which attaches its listener to the
        // view's animator so start and end events reach it.
        this.listener = listener;
        return this;
    }
}
