/*
 * Container of JL items with fit and fullness checks and copying.
 */
package unnamed;

public interface Pipeline {
    void add(JL item);
    boolean contains(JL item);
    boolean canFit(JL item);
    boolean isFull(JL item);
    boolean isEmpty();
    void remove(JL item);
    Pipeline copy();
}
