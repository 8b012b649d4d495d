package unnamed;

import android.os.IInterface;

/**
 * An Android Binder callback for receiving success and failure messages.
 */
public interface WorkManagerCallback extends IInterface {

    /**
     * This is the Binder interface token: each '$' becomes '.', and the result must match on both
     * processes.
     */
    String DESCRIPTOR = "androidx$work$multiprocess$IWorkManagerImplCallback".replace('$', '.');

    void onSuccess();

    void onFailure();

}
