// Stand-in for the month names (R8 name); b is the English abbreviations.
package unnamed;

public class RD {
    public static final RD b = new RD();
}
