/*
 * Sends cryptoText requests and secret-key byte calls to SecurityHandlerImpl using random keys
 * from SecureRandom. An AES request takes a Base64 key and returns Base64 text that decrypts back
 * to the input. An RSA request takes a Base64 public key; the test decrypts the result itself with
 * the JDK's Cipher to check it. Wrong or badly sized keys must give FAILURE, null or an empty
 * array, never an exception.
 */
package com.moengage.core.security.internal;

import static com.moengage.core.internal.model.cryptography.CryptographyAlgorithm.*;
import static com.moengage.core.internal.model.cryptography.CryptographyType.*;
import static org.junit.Assert.*;

import com.moengage.core.internal.model.ModuleInfo;
import com.moengage.core.internal.model.cryptography.*;

import java.security.*;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** AES-256-GCM and RSA through the security handler (JDK providers, any machine). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SecurityHandlerImplTest {
    private final SecurityHandlerImpl handler = new SecurityHandlerImpl();

    /**
     * Base64 of size random bytes, so random(32) gives a 32-byte key in the text form cryptoText
     * takes.
     */
    private static String random(int size) {
        byte[] bytes = new byte[size];
        new SecureRandom().nextBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * Decoding random's output gives back size raw bytes, which become the AES key.
     */
    private static SecretKeySpec key(int size) {
        return new SecretKeySpec(Base64.getDecoder().decode(random(size)), "AES");
    }

    private CryptographyResponse crypto(CryptographyAlgorithm algorithm, CryptographyType type, String key, String text) {
        return handler.cryptoText(new CryptographyRequest(algorithm, type, key, text));
    }

    @Test
    public void aesRoundTripsOfTextAndBytes() {
        String key = random(32);
        // "héllo" contains a non-ASCII letter, so the round trip also checks character encoding.
        String encrypted = crypto(AES_256_GCM, ENCRYPT, key, "héllo").getText();
        assertEquals(new CryptographyResponse(CryptographyState.SUCCESS, "héllo"), crypto(AES_256_GCM, DECRYPT, key, encrypted));
        SecretKeySpec secretKey = key(32);
        byte[] plain = Base64.getDecoder().decode(random(100));
        assertArrayEquals(plain, handler.decryptUsingSecretKey(secretKey, handler.encryptUsingSecretKey(secretKey, plain)));
        assertEquals(List.of(new ModuleInfo("security", "3.2.0")), handler.getModuleInfo());
    }

    @Test
    public void rsaEncryptsWithPublicKeyAndDecryptGivesNull() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // getEncoded gives the public key's X.509 bytes, which are Base64-encoded to form the
        // request key.
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String encrypted = crypto(RSA, ENCRYPT, publicKey, "secret").getText();
        // This padding must match what the handler encrypts with, otherwise doFinal throws.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("secret", new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), "UTF-8"));
        // Decrypting with a public key reports SUCCESS with null text, not FAILURE.
        assertEquals(new CryptographyResponse(CryptographyState.SUCCESS, null), crypto(RSA, DECRYPT, publicKey, encrypted));
    }

    @Test
    public void wrongKeysFail() {
        CryptographyResponse failure = new CryptographyResponse(CryptographyState.FAILURE, null);
        String encrypted = crypto(AES_256_GCM, ENCRYPT, random(32), "text").getText();
        // A different 32-byte key fails GCM's authentication tag check, which gives FAILURE and
        // null text.
        assertEquals(failure, crypto(AES_256_GCM, DECRYPT, random(32), encrypted));
        // A 16-byte key is refused for AES-256.
        assertEquals(failure, crypto(AES_256_GCM, ENCRYPT, random(16), "text"));
        String sealed = handler.encryptUsingSecretKey(key(32), new byte[8]);
        // The byte-level call returns an empty array, not null, when the key doesn't match.
        assertEquals(0, handler.decryptUsingSecretKey(key(32), sealed).length);
        // Five bytes is not a valid AES key length, so encryption returns null.
        assertNull(handler.encryptUsingSecretKey(key(5), new byte[8]));
    }
}
