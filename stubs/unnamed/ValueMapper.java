// Stand-in for a value mapper (lost name) whose work its callers do not show.
package unnamed;

public abstract class ValueMapper {
    public abstract Object map(Object value);

    public static Object apply(ValueMapper mapper, Object value) {
        return mapper.map(value);
    }
}
