// Stand-in for a sized executor buffer (R8 name): its array a and count c.
package unnamed;

public class IK {
    public Object[] a;
    public int c;
}
