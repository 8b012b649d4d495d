/*
 * Symmetric and public-key encryption helpers. String keys are Base64: aesKey turns one into a
 * 256-bit AES key, and the String overloads wrap the byte versions with UTF-8 conversion. AES-GCM
 * output carries its own IV, so decrypting needs only the key and the text.
 */
package com.moengage.core.security.internal

import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val AES_GCM_TRANSFORMATION = "AES/GCM/NoPadding"
private const val GCM_IV_LENGTH = 12
private const val GCM_TAG_BITS = 128
private const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"

/**
 * A 44-character Base64 key decodes to 32 bytes and passes. A 16- or 24-byte key fails the require
 * with IllegalArgumentException.
 */
private fun aesKey(key: String): SecretKey {
    val bytes = Base64.getDecoder().decode(key)
    require(bytes.size == 32) { "AES-256 needs a 32 byte key" }
    return SecretKeySpec(bytes, "AES")
}

/**
 * Encrypts with AES-256-GCM under a fresh 12-byte IV; the result is Base64 of IV then cipher text.
 */
internal fun encryptAESGCM(secretKey: SecretKey, plainTextBytes: ByteArray): String {
    // GCM must never reuse an IV under one key, hence a new random IV on every call.
    val iv = ByteArray(GCM_IV_LENGTH).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(GCM_TAG_BITS, iv))
    // doFinal appends the 16-byte tag, so 5 plaintext bytes give 12 + 5 + 16 = 33 bytes, which is
    // 44 Base64 characters.
    return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plainTextBytes))
}

/**
 * Reverses [encryptAESGCM]; throws when the key is wrong or the text was changed.
 */
internal fun decryptAESGCM(secretKey: SecretKey, encryptedText: String): ByteArray {
    val bytes = Base64.getDecoder().decode(encryptedText)
    require(bytes.size > GCM_IV_LENGTH) { "Encrypted text too short" }
    val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
    cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(GCM_TAG_BITS, bytes, 0, GCM_IV_LENGTH))
    // Bytes 0 to 11 are read as the IV, and the rest, cipher text plus tag, is decrypted in one
    // doFinal. A tag mismatch surfaces as AEADBadTagException.
    return cipher.doFinal(bytes, GCM_IV_LENGTH, bytes.size - GCM_IV_LENGTH)
}

internal fun encryptAESGCM(key: String, text: String): String = encryptAESGCM(aesKey(key), text.toByteArray(Charsets.UTF_8))

internal fun decryptAESGCM(key: String, text: String): String = String(decryptAESGCM(aesKey(key), text), Charsets.UTF_8)

/**
 * Encrypts UTF-8 text with an RSA public key given as Base64 of its X.509 encoding.
 */
internal fun encryptUsingRsaAlgo(key: String, text: String): String {
    val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(key)))
    val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    // PKCS#1 padding caps the input at the key size minus 11 bytes, e.g. 245 UTF-8 bytes for a
    // 2048-bit key. Longer text throws.
    return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
}
