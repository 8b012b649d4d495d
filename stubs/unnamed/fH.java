// Stand-in for the initial live-data state event (R8 name).
package unnamed;

public class fH extends Or {
    @Override
    public FV w() {
        return null;
    }
}
