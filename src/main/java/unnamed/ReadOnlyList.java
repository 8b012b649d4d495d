package unnamed;

/**
 * Marks a list that its callers only read.
 */
public interface ReadOnlyList {
}
