package unnamed;

/**
 * The format tried first.
 */
public interface PrimaryFormat extends ParsingStructure {
}
