package unnamed;

/**
 * Another name for SerializationUtils.
 */
public final class xQ {
    public static byte[] q(s20 serializer, Object item, fv logger) {
        return SerializationUtils.serializeToBytes(serializer, item, logger);
    }
}
