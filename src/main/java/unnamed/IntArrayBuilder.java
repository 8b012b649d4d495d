/*
 * Grows an int buffer as elements are added and hands back a trimmed copy.
 */
package unnamed;

import java.util.Arrays;

/**
 * Collects int elements; position is the count so far.
 */
public final class IntArrayBuilder extends ArrayBuilder {
    public int[] buffer;
    public int position;

    @Override
    public Object toByteArray() {
        // Copies only the first position elements, dropping spare capacity.
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public void ensureCapacity(int capacity) {
        // Grows to the larger of double the length and the request.
        if (buffer.length < capacity) {
            // From length 4, a request for 5 gives 8 and a request for 20 gives 20.
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public int getSize() {
        return position;
    }
}
