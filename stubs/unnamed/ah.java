// Stand-in for the day-of-week names (R8 name); b is the English set.
package unnamed;

public class ah {
    public static final ah b = new ah();
}
