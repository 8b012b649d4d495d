package unnamed;

import java.io.IOException;

/**
 * A stream of bytes read into a Buffer.
 */
public interface Source {
    /**
     * Moves up to byteCount bytes into sink and returns how many, or -1 at the end.
     */
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();

    void close() throws IOException;
}
