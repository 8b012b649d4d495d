// Stand-in for a context holder (R8 name).
package unnamed;

public class Ee {
    public Object a;
}
