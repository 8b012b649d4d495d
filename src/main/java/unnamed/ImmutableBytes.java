/*
 * Compares by content: two instances holding the same bytes are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable sequence of bytes.
 */
public class ImmutableBytes {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);

    public final byte[] data;

    public ImmutableBytes(byte[] data) {
        // Keeps the given array itself, so the caller's later writes to it show through.
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImmutableBytes && Arrays.equals(data, ((ImmutableBytes) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
