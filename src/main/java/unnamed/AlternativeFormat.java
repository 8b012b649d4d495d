package unnamed;

/**
 * A format tried after the primary one.
 */
public interface AlternativeFormat extends ParsingStructure {
}
