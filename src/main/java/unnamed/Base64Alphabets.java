/*
 * Keeps the standard Base64 alphabet as a byte array, filled once during class initialization from
 * Base64Encoder.encodeUtf8 applied to the 64-character string.
 */
package unnamed;

public abstract class Base64Alphabets {

    public static final byte[] standardAlphabet;

    static {

        // Standard alphabet first, then the URL-safe one.
        byte[] alphabet = Base64Encoder.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        standardAlphabet = alphabet;
        Base64Encoder.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
