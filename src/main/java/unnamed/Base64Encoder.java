/*
 * Turns a string into a ByteString of its UTF-8 bytes; for example, "é" becomes two bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds byte strings from text.
 */
public final class Base64Encoder {
    /** The UTF-8 bytes of text. */
    public static ByteString encodeUtf8(String text) {
        // A null text throws a NullPointerException here, before getBytes is reached.
        Intrinsics.checkNotNullParameter(text, "<this>");
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }
}
