// Stand-in for a context holder (R8 name).
package unnamed;

public class Ee {
    public final Object a;

    public Ee(Object a) {
        this.a = a;
    }
}
