/*
 * Single-method function from one object to another.
 */
package unnamed;

public interface Transform {
    Object apply(Object input);
}
