// Stand-in for a day-of-month field (R8 name) with its padding.
package unnamed;

public class Wg {
    public final vH padding;

    public Wg(vH padding) {
        this.padding = padding;
    }
}
