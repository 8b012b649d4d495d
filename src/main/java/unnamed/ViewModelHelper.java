/*
 * Creates a loader manager for an owner that must also be a ViewModelStoreOwner, using that
 * owner's view model store.
 */
package unnamed;

public abstract class ViewModelHelper {

    public static LoaderManagerImpl viewModelOf(LifecycleOwner activity) {
        return new LoaderManagerImpl(activity, ((ViewModelStoreOwner) activity).getViewModelStore());
    }

}
