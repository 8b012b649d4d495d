package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads from source through a buffer: bytes, big-endian ints, skips and lines.
 */
public final class RealBufferedSource implements Source, LineSource {
    public final Source source;
    public final Buffer buffer = new Buffer();

    public RealBufferedSource(Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (buffer.size() == 0L && source.read(buffer, 8192L) == -1L) {
            return -1L;
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size()));
    }

    /** Fills the buffer until it holds byteCount bytes, or returns false at the end. */
    public boolean request(long byteCount) throws IOException {
        while (buffer.size() < byteCount) {
            if (source.read(buffer, 8192L) == -1L) {
                return false;
            }
        }
        return true;
    }

    private void require(long byteCount) throws IOException {
        if (!request(byteCount)) {
            throw new EOFException();
        }
    }

    /** Skips byteCount bytes. */
    public void s(long byteCount) throws IOException {
        require(byteCount);
        buffer.skip(byteCount);
    }

    /** Reads one byte. */
    public byte d() throws IOException {
        require(1L);
        return buffer.readByte();
    }

    /** Reads a big-endian int. */
    public int j() throws IOException {
        require(4L);
        return buffer.readInt();
    }

    @Override
    public String readLineStrict(long limit) throws EOFException {
        try {
            long from = 0L;
            while (true) {
                long newline = buffer.indexOf((byte) '\n', from);
                if (newline != -1L) {
                    long end = newline > 0 && buffer.getByte(newline - 1) == '\r' ? newline - 1 : newline;
                    if (end > limit) {
                        break;
                    }
                    String line = new String(buffer.readByteArray(end), StandardCharsets.UTF_8);
                    buffer.skip(newline + 1 - end);
                    return line;
                }
                from = buffer.size();
                if (from > limit + 1 || !request(from + 1)) {
                    break;
                }
            }
            throw new EOFException("\\n not found: limit=" + Math.min(buffer.size(), limit));
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            EOFException eof = new EOFException(e.getMessage());
            eof.initCause(e);
            throw eof;
        }
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
