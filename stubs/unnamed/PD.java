// Stand-in for a month name field (R8 name).
package unnamed;

public class PD {
    public final RD names;

    public PD(RD names) {
        this.names = names;
    }
}
