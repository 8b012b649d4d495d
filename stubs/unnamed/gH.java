// Stand-in for a live-data state event (R8 name), the start state that reaches the callbacks.
package unnamed;

public class gH extends Or {
    @Override
    public FV w() {
        return null;
    }
}
