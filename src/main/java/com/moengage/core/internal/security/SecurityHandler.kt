/*
 * Contract for crypto operations: one that turns a CryptographyRequest into a
 * CryptographyResponse, a pair that encrypts bytes to text and decrypts text back to bytes under a
 * given SecretKey, and module info. Encryption may return null.
 */
package com.moengage.core.internal.security

import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.model.cryptography.CryptographyRequest
import com.moengage.core.internal.model.cryptography.CryptographyResponse
import javax.crypto.SecretKey

/**
 * Encryption offered by the security module.
 */
interface SecurityHandler {
    fun cryptoText(cryptographyRequest: CryptographyRequest): CryptographyResponse

    fun decryptUsingSecretKey(secretKey: SecretKey, encryptedText: String): ByteArray

    fun encryptUsingSecretKey(secretKey: SecretKey, plainTextBytes: ByteArray): String?

    fun getModuleInfo(): List<ModuleInfo>
}
