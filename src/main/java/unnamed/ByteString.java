/*
 * Gives ImmutableBytes the ByteString name that Base64Encoder returns.
 */
package unnamed;

/**
 * Another name for ImmutableBytes.
 */
public final class ByteString extends ImmutableBytes {
    public ByteString(byte[] data) {
        super(data);
    }
}
