package unnamed;

/**
 * A parser of stored view events.
 */
public interface RumParser {
}
