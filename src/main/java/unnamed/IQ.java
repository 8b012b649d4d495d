package unnamed;

/**
 * A settable result: the last value given through i, j or k.
 */
public class IQ {
    public volatile Object value;

    public void i(Object value) {
        this.value = value;
    }

    public void j(Object value) {
        this.value = value;
    }

    public void k(Object value) {
        this.value = value;
    }
}
