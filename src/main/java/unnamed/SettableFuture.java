/*
 * All three setters write the same volatile field, so any later call replaces an earlier one and
 * other threads see the latest.
 */
package unnamed;

/**
 * A settable result: the last value given through set, setException or setFuture.
 */
public class SettableFuture {
    public volatile Object value;

    public void set(Object value) {
        this.value = value;
    }

    public void setException(Object value) {
        this.value = value;
    }

    public void setFuture(Object value) {
        this.value = value;
    }
}
