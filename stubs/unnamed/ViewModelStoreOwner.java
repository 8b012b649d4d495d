// Stand-in for AndroidX's ViewModelStoreOwner: its view models by key.
package unnamed;

import java.util.Map;

public interface ViewModelStoreOwner {
    Map<String, Object> getViewModelStore();
}
