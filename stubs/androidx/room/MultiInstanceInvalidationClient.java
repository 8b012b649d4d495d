// Stand-in for AndroidX Room's MultiInstanceInvalidationClient: hands invalidated table names to its observer.
package androidx.room;

import java.util.function.Consumer;

public class MultiInstanceInvalidationClient {
    public final Consumer<String[]> observer;

    public MultiInstanceInvalidationClient(Consumer<String[]> observer) {
        this.observer = observer;
    }
}
