/*
 * Holds one of two unrelated roles, chosen by which constructor runs. readHeaders casts source to
 * the okio source, so it works only for kind 1. countBit, get and clear cast source to the next
 * bucket, so they work only for kind 0. A kind-0 chain grows on demand: reading any index past 64
 * adds buckets, and each bucket covers the next 64 indices.
 */
package unnamed;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;

import okio.RealBufferedSource;

/**
 * Two modes chosen by constructor. Kind 1 reads header lines from a buffered source, with length as the
 * remaining size budget. Kind 0 is a 64-bit bit set held in length, chained through source to
 * further 64-bit buckets.
 */
public final class HeadersReader {

    /**
     * Fixed at construction to 1 for the header reader or 0 for the bit set; of the methods here,
     * only toString branches on it.
     */
    public final int kind;
    public long length;
    public Object source;

    public HeadersReader(RealBufferedSource source) {
        kind = 1;
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        // Remaining header size limit (256 KiB)
        length = 262144L;
    }

    public HeadersReader() {
        kind = 0;
        length = 0L;
    }

    // Counts the set bits below the given index, across the chained buckets
    public int countBit(int bit) {
        // Casting source here means a kind-1 reader throws ClassCastException on this call.
        HeadersReader next = (HeadersReader) this.source;
        if (next == null) {
            // With no further bucket, any index of 64 or more counts every set bit of this word.
            if (bit >= 64) {
                return Long.bitCount(length);
            }
            // Example: bit 3 with length 0b1011 masks to 0b011 and returns 2.
            return Long.bitCount((1L << bit) - 1L & length);
        }
        if (bit < 64) {
            return Long.bitCount((1L << bit) - 1L & length);
        }
        // Example: bit 70 adds all set bits in this word to the count below index 6 in the next
        // bucket.
        int below = next.countBit(bit - 64);
        return Long.bitCount(length) + below;
    }

    public boolean get(int bit) {
        if (bit >= 64) {
            if (source == null) {
                // Even a read past index 63 allocates the next bucket, so get grows the chain, and
                // a new bucket reads as 0.
                source = new HeadersReader();
            }
            return ((HeadersReader) source).get(bit - 64);
        }
        return (1L << bit & length) != 0L;
    }

    public HeaderList readHeaders() throws EOFException {
        HeaderListBuilder headers = new HeaderListBuilder(2);
        while (true) {
            // readUtf8LineStrict throws EOFException if no line end appears within the remaining
            // budget, so the budget caps the whole header block.
            String line = ((RealBufferedSource) source).readUtf8LineStrict(length);
            // Only the line's characters are taken off the budget, not its line terminator, and
            // the count is in chars rather than bytes.
            length -= line.length();
            // A blank line ends the block, and the headers read so far are returned.
            if (line.length() == 0) {
                return headers.build();
            }
            int index = StringHelpers.indexOf(line, ':', 1, 4);
            if (index != -1) {
                String name = line.substring(0, index);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                index++;
                // The value keeps everything after the colon, so "Host: x" gives name "Host" and
                // value " x" with its leading space.
                String value = line.substring(index);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
                headers.add(name, value);
                continue;
            }
            // Reached only when that search returned -1; a line that starts with a colon then gets
            // an empty name and the text after the colon.
            if (line.charAt(0) == ':') {
                String value = line.substring(1);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
                headers.add("", value);
                continue;
            }
            // Any other line is kept whole as a value under an empty name.
            headers.add("", line);
        }
    }

    public void clear() {
        // Zeros every bucket in the chain but keeps the buckets linked.
        length = 0L;
        HeadersReader next = (HeadersReader) this.source;
        if (next != null) {
            next.clear();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Farther buckets print first, with "xx" between words, and Long.toBinaryString
                // drops each word's leading zeros.
                return source == null ? Long.toBinaryString(length)
                        : source.toString() + "xx" + Long.toBinaryString(length);
            default:
                return super.toString();
        }
    }
}
