// Stand-in for a sized executor buffer (R8 name): its array a and count c.
package unnamed;

public class IK {
    public final Object[] a;
    public int c;

    public IK(int size) {
        this.a = new Object[size];
    }
}
