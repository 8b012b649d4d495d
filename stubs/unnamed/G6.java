// Stand-in for a format field directive (R8 name); callers show nothing of its work.
package unnamed;

public class G6 {
    public G6(Object field) {
    }
}
