// Stand-in for AndroidX's RecyclerViewAccessibilityDelegate (lost name): the RecyclerView it serves.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerDelegateOwner {
    public final RecyclerView recyclerView;

    public RecyclerDelegateOwner(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
