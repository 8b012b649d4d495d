// Stand-in for AndroidX's LoaderManagerImpl, built on an owner and a view model store; callers show nothing of its work.
package unnamed;

import java.util.Map;

public class LoaderManagerImpl {
    public LoaderManagerImpl(LifecycleOwner owner, Map<String, Object> viewModelStore) {
    }
}
