package unnamed;

/**
 * Another name for StringHelpers.
 */
public final class TextHelpers extends StringHelpers {
}
