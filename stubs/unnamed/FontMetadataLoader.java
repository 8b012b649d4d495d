// Stand-in for the emoji font loader: fetching fonts from a provider is outside code; a load reports failure.
package unnamed;

import java.util.concurrent.Executor;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final String providerAuthority;
    public Executor executor;

    public FontMetadataLoader(String providerAuthority) {
        this.providerAuthority = providerAuthority;
    }

    public void load(LoaderCallback callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable failure = () -> callback.onFailed(new UnsupportedOperationException("No font loader for " + providerAuthority));
        if (target != null) {
            target.execute(failure);
        } else {
            failure.run();
        }
    }
}
