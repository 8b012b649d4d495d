// Stand-in for a live-data event carrying a value g (R8 name) that reaches the callbacks.
package unnamed;

public class eH extends Or {
    public final Object g;

    public eH(Object g) {
        this.g = g;
    }

    @Override
    public FV w() {
        return null;
    }
}
