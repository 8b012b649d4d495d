package unnamed;

import java.io.EOFException;

/**
 * A source of text lines.
 */
public interface LineSource {
    /**
     * Reads one line, without its "\n" or "\r\n". Throws EOFException when no line end comes
     * within limit bytes or the source ends first.
     */
    String readLineStrict(long limit) throws EOFException;
}
