// Stand-in for a registered listener and its key (lost name); told of work events as a Listener too.
package unnamed;

public class ListenerEntry implements Listener {
    public final Target listener;
    public final Object key;

    /** Gets each value with the key it was registered under. */
    public interface Target {
        void dispatch(Object value, Object key);
    }

    public ListenerEntry(Target listener, Object key) {
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void onEvent(WorkSpecEvent event, boolean needsReschedule) {
        listener.dispatch(event, key);
    }
}
