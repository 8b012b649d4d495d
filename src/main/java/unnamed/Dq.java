package unnamed;

/**
 * A function of one argument.
 */
public interface Dq {
    Object invoke(Object value);
}
