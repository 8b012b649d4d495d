/*
 * Growable byte array that tracks how many leading bytes are in use and returns a copy trimmed to
 * that size.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayBuffer extends ArrayBuilder {

	public byte[] buffer;
	public int size;

	@Override
	public final Object toByteArray() {
		byte[] copyOf = Arrays.copyOf(buffer, size);
		Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
		return copyOf;
	}

	@Override
	public final void ensureCapacity(int capacity) {
		// Grows to double the current length, or to the requested capacity if that is larger; for
		// example, length 8 gives 16 for a request of 10 and 20 for a request of 20.
		if (buffer.length < capacity) {
			int doubleCapacity = buffer.length * 2;
			if (capacity >= doubleCapacity) {
				doubleCapacity = capacity;
			}
			byte[] copyOf = Arrays.copyOf(buffer, doubleCapacity);
			Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
			buffer = copyOf;
		}
	}

	@Override
	public final int getSize() {
		return this.size;
	}

}
