/*
 * Reads header fields wider than one byte from an okio source.
 */
package unnamed;

import java.io.IOException;

import okio.RealBufferedSource;

/**
 * Reads parts of HTTP/2 frame headers.
 */
public final class FrameReader {
    /** Reads a big-endian 24-bit length. */
    public static int readMedium(RealBufferedSource source) throws IOException {
        // Masking with 255 stops sign extension; bytes 0x01 0x00 0x02 give 65536 + 2 = 65538.
        return (source.readByte() & 255) << 16 | (source.readByte() & 255) << 8 | source.readByte() & 255;
    }
}
