/*
 * Lets a format be both started, through its first parser, and expanded into the full tree of what
 * may follow.
 */
package unnamed;

/**
 * A format part that can give its first parser and its parse tree.
 */
public interface ParsingStructure {
    FormatterPart getFirstParser();

    ParseTree toParseResult();
}
