/*
 * A mutable one-slot box; the field is plain, neither volatile nor synchronized, and may hold
 * null.
 */
package unnamed;

/**
 * Holds one value.
 */
public class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
