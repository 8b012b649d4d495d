// Stand-in for a date-time format (R8 name) and its structure a.
package unnamed;

public class DY {
    public final m8 a = new m8();
}
