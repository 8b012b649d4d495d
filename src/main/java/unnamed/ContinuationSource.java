/*
 * Presents the payloads of a run of continuation frames, read from a buffered source, as one
 * continuous stream. The public fields track the current frame. read drains that frame's remaining
 * bytes, then skips its padding, and unless flag bit 4 was set it parses and checks the next frame
 * header. Reading starts from whatever values the fields hold, so streamId must match the frames
 * that follow. close does nothing, so the underlying source stays open.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.RealBufferedSource;
import okio.Source;
import okio.Timeout;

public final class ContinuationSource implements Source {
    public int flags;
    public int left;
    public int padding;
    public final RealBufferedSource source;
    public int streamId;
    public int length;

    public ContinuationSource(RealBufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            while (true) {
                int left = this.left;
                RealBufferedSource bufferedSource = this.source;
                if (left != 0) {
                    // Caps the request at the bytes left in the current frame, so a read never
                    // crosses into the next header; e.g. with left 10 and byteCount 8192, at most
                    // 10 bytes are read.
                    long read = bufferedSource.read(sink, Math.min(byteCount, left));
                    if (read == -1) {
                        return -1L;
                    }
                    // Only the bytes actually read are counted, so a short read leaves the
                    // remainder for the next call.
                    this.left -= (int) read;
                    return read;
                }
                // The frame's payload is used up, so its padding is discarded and then cleared so
                // it is skipped only once.
                bufferedSource.skip(this.padding);
                this.padding = 0;
                // Flag bit 4 on the frame just finished ends the stream, and no further header is
                // read.
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                // Saved before the header is parsed so the new frame can be checked against the
                // previous stream.
                int previousStreamId = this.streamId;
                // The header is read as a 3-byte length, one type byte, one flag byte, then a
                // 4-byte stream id.
                int medium = FrameReader.readMedium(bufferedSource);
                this.left = medium;
                this.length = medium;
                int type = bufferedSource.readByte() & 255;
                int flags = bufferedSource.readByte() & 255;
                this.flags = flags;
                Logger logger = FrameLogHolder.logger;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(FrameFormatter.formatFrame(true, this.streamId, this.length, type, flags));
                }
                // Masking clears the top bit, leaving a non-negative 31-bit stream id.
                int streamId = bufferedSource.readInt() & Integer.MAX_VALUE;
                this.streamId = streamId;
                // After these checks the loop repeats, so a zero-length frame leads straight to
                // the next header.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                } else if (streamId != previousStreamId) {
                    throw new IOException("TYPE_CONTINUATION streamId changed");
                }
            }
        } catch (Throwable e) {
            // Checked IOExceptions pass through unchanged via rethrow, even though read declares
            // none.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
