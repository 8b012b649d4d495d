// Stand-in for a format field directive (R8 name) wrapping its field.
package unnamed;

public class G6 {
    public final Object field;

    public G6(Object field) {
        this.field = field;
    }
}
