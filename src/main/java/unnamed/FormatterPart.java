package unnamed;

/**
 * One parsing step of a format.
 */
public interface FormatterPart {
}
