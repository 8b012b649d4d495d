// Stand-in for the lost base of scalar values: callers only pass their defaults to it.
package unnamed;

public class ValueBase {
    public ValueBase(Object defaults, int flags, Object extra) {
    }
}
