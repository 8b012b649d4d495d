/*
 * Checks two okio readers: one pulls name and value lines from a source until an empty line while
 * spending a byte budget, and one joins a header frame with its CONTINUATION frames into one byte
 * stream, skipping padding and checking each frame header. The header reader is also driven as a
 * chained bit set, with bits 0 to 63 in its length field and higher bits in the reader held in its
 * source field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.RealBufferedSource;

import org.junit.Test;

/** HeadersReader and ContinuationSource. */
public class HeadersAndFramesTest {

    private static RealBufferedSource source(String text) {
        return new RealBufferedSource(new Buffer().writeUtf8(text));
    }

    @Test
    public void readsHeaderLinesUntilTheEmptyLine() throws EOFException {
        // Lines end in both CRLF and bare LF; the first value keeps the space after its colon, so
        // only the line terminator is stripped.
        HeadersReader reader = new HeadersReader(source("Host: a:b\r\n:authority\n::x\nplain\n\nrest\n"));
        HeaderList headers = reader.readHeaders();
        assertEquals(4, headers.size());
        assertEquals("Host", headers.name(0));
        assertEquals(" a:b", headers.value(0));
        // A leading colon is not the separator: the next colon is, else the name is empty.
        assertEquals("", headers.name(1));
        assertEquals("authority", headers.value(1));
        // With two leading colons the second one splits, giving name ":"; "plain" has no colon and
        // keeps the whole line as its value.
        assertEquals(":", headers.name(2));
        assertEquals("x", headers.value(2));
        assertEquals("", headers.name(3));
        assertEquals("plain", headers.value(3));
        // The budget drops by each line's length without its terminator, 9 + 10 + 3 + 5 = 27, and
        // nothing is charged for the empty line or "rest".
        assertEquals(262144L - "Host: a:b:authority::xplain".length(), reader.length);
    }

    @Test
    public void headerBlockOverTheBudgetFails() {
        // One line of 3 + 262144 characters is longer than the whole budget.
        StringBuilder longLine = new StringBuilder("X: ");
        for (int i = 0; i < 262144; i++) {
            longLine.append('a');
        }
        try {
            new HeadersReader(source(longLine + "\n\n")).readHeaders();
            fail();
        } catch (EOFException expected) {
        }
        try {
            new HeadersReader(source("A: 1\n")).readHeaders();
            fail();
        } catch (EOFException expected) {
        }
    }

    @Test
    public void bitSetCountsGetsAndClearsAcrossBuckets() {
        HeadersReader bits = new HeadersReader();
        bits.length = 0b1011L;
        assertFalse(bits.get(70));
        HeadersReader next = (HeadersReader) bits.source;
        next.length = 0b101L;
        // 0b1011 sets bits 0, 1 and 3; 0b101 in the next bucket sets bits 64 and 66.
        assertTrue(bits.get(1));
        assertFalse(bits.get(2));
        assertTrue(bits.get(66));
        // Each count is the set bits below the index: 0 and 1 below 3, all three low bits below
        // 64, plus 64 below 66, plus 66 below 200.
        assertEquals(2, bits.countBit(3));
        assertEquals(3, bits.countBit(64));
        assertEquals(4, bits.countBit(66));
        assertEquals(5, bits.countBit(200));
        // The higher bucket prints first, then "xx", then the low bucket.
        assertEquals("101xx1011", bits.toString());
        bits.clear();
        assertEquals(0, bits.countBit(200));
    }

    /**
     * Writes the 9-byte HTTP/2 frame header (24-bit big-endian length, type, flags, 32-bit stream
     * id), then the payload; writeByte keeps only the low 8 bits.
     */
    private static Buffer frame(Buffer out, int length, int type, int flags, int streamId, String payload) {
        out.writeByte(length >>> 16).writeByte(length >>> 8).writeByte(length).writeByte(type).writeByte(flags)
                .writeInt(streamId).writeUtf8(payload);
        return out;
    }

    private static String readAll(ContinuationSource source) {
        Buffer sink = new Buffer();
        while (source.read(sink, 100) != -1L) {
        }
        return sink.readUtf8();
    }

    @Test
    public void joinsContinuationFramesAndSkipsPadding() {
        // The rest of a padded frame, then two CONTINUATION frames; the last ends the block.
        Buffer wire = new Buffer().writeUtf8("xy").writeByte(0).writeByte(0);
        // Type 9 is CONTINUATION; flags 0 lets reading go on, and flag 4 (END_HEADERS) on the next
        // frame ends the block.
        frame(wire, 3, 9, 0, 5, "abc");
        frame(wire, 2, 9, 4, 5, "de");
        wire.writeUtf8("next");
        ContinuationSource source = new ContinuationSource(new RealBufferedSource(wire));
        // As if a padded frame on stream 5 were partly read: 2 payload bytes left, then 2 padding
        // bytes skipped, not returned.
        source.streamId = 5;
        source.left = 2;
        source.padding = 2;
        assertEquals("xyabcde", readAll(source));
        // The frame header after the block is not consumed.
        assertEquals(-1L, source.read(new Buffer(), 10));
    }

    @Test
    public void otherFrameTypeOrStreamFails() {
        // Type 1 is HEADERS, not CONTINUATION; the second frame is CONTINUATION but on stream 7.
        String[] messages = {"1 != TYPE_CONTINUATION", "TYPE_CONTINUATION streamId changed"};
        Buffer[] wires = {frame(new Buffer(), 1, 1, 4, 5, "a"), frame(new Buffer(), 1, 9, 4, 7, "a")};
        for (int i = 0; i < 2; i++) {
            ContinuationSource source = new ContinuationSource(new RealBufferedSource(wires[i]));
            source.streamId = 5;
            // left stays 0, so the first read must parse and reject the next frame header.
            try {
                source.read(new Buffer(), 10);
                fail();
            } catch (Throwable e) {
                assertTrue(e instanceof IOException);
                assertEquals(messages[i], e.getMessage());
            }
        }
    }
}
