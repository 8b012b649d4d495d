/*
 * Turns an item into UTF-8 bytes for storage without letting a serializer exception escape to the
 * caller.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.collections.CollectionsKt;

/**
 * Serializes items for storage.
 */
public final class SerializationUtils {
    /**
     * The item's text as UTF-8 bytes; null when the serializer gives null or fails (then logged).
     */
    public static byte[] serializeToBytes(ItemSerializer serializer, Object item, ConsentLogger logger) {
        try {
            String text = serializer.serialize(item);
            return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // The message names only the item's class, not its content, and the exception is
            // passed to the logger with it.
            logger.log(5, CollectionsKt.listOf(new Audience[]{Audience.USER, Audience.TELEMETRY}),
                    "Error serializing " + item.getClass().getSimpleName(), e);
            return null;
        }
    }
}
