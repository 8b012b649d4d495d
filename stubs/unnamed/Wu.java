// Stand-in for the Int primitive descriptor (R8 name).
package unnamed;

public class Wu {
    public static final Object b = new Object();
}
