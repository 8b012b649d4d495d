// Stand-in for the lost value kinds: ScalarValue only holds ZERO.
package unnamed;

public enum ValueType {
    ZERO
}
