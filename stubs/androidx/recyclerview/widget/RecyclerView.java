// Stand-in for AndroidX's RecyclerView: a ViewGroup with a layout manager and pending-update flag.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.TrackerRegistry;

public class RecyclerView extends ViewGroup {
    /** Lays out the children; b.a holds its task registry. */
    public static class LayoutManager {
        public final Holder b = new Holder();
    }

    /** Holder of the layout manager's registry. */
    public static class Holder {
        public TrackerRegistry a;
    }

    private LayoutManager layoutManager;
    public boolean pendingUpdates;

    public RecyclerView(Context context) {
        super(context);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** True while adapter updates are pending, when accessibility work is skipped. */
    public boolean p() {
        return pendingUpdates;
    }

    /** The view holder of a child; this stand-in keeps none. */
    public static Object o(View child) {
        // Always null here, while RecyclerView reads the holder from the child's layout params.
        return null;
    }

    /**
     * Lays out nothing, while RecyclerView hands layout to its layout manager.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
