// Stand-in for AndroidX's LoaderManagerImpl: the owner and view model store it is built on.
package unnamed;

import java.util.Map;

public class LoaderManagerImpl {
    public final LifecycleOwner owner;
    public final Map<String, Object> viewModelStore;

    public LoaderManagerImpl(LifecycleOwner owner, Map<String, Object> viewModelStore) {
        this.owner = owner;
        this.viewModelStore = viewModelStore;
    }
}
