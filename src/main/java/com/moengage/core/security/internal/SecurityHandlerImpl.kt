/*
 * Serves cryptography requests by routing them to AES-256-GCM or RSA helpers, chosen first by
 * algorithm and then by encrypt or decrypt. cryptoText wraps the outcome in a SUCCESS or FAILURE
 * response. The secret-key methods call the AES-GCM helpers directly and turn errors into an empty
 * byte array or null instead of throwing.
 */
package com.moengage.core.security.internal

import androidx.annotation.Keep
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.model.cryptography.CryptographyAlgorithm
import com.moengage.core.internal.model.cryptography.CryptographyRequest
import com.moengage.core.internal.model.cryptography.CryptographyResponse
import com.moengage.core.internal.model.cryptography.CryptographyState
import com.moengage.core.internal.model.cryptography.CryptographyType
import com.moengage.core.internal.security.SecurityHandler
import javax.crypto.SecretKey

@Keep
class SecurityHandlerImpl : SecurityHandler {

    /**
     * The version in this log prefix matches the one reported by getModuleInfo.
     */
    private val tag = "Security_3.2.0_SecurityHandlerImpl"

    /**
     * Uses the request's key and text and picks the AES-GCM direction from its cryptography type.
     */
    private fun cryptoAESGCM(cryptographyRequest: CryptographyRequest): String? = with(cryptographyRequest) {
        when (cryptographyType) {
            CryptographyType.ENCRYPT -> encryptAESGCM(key, text)
            CryptographyType.DECRYPT -> decryptAESGCM(key, text)
        }
    }

    // Only encryption is supported for RSA; decryption yields null.
    private fun cryptoRSA(cryptographyRequest: CryptographyRequest): String? = with(cryptographyRequest) {
        when (cryptographyType) {
            CryptographyType.ENCRYPT -> encryptUsingRsaAlgo(key, text)
            CryptographyType.DECRYPT -> null
        }
    }

    override fun cryptoText(cryptographyRequest: CryptographyRequest): CryptographyResponse {
        try {
            val result = when (cryptographyRequest.algorithm) {
                CryptographyAlgorithm.AES_256_GCM -> cryptoAESGCM(cryptographyRequest)
                CryptographyAlgorithm.RSA -> cryptoRSA(cryptographyRequest)
            }
            // An RSA decrypt request yields a null result, yet it is still reported as SUCCESS.
            return CryptographyResponse(CryptographyState.SUCCESS, result)
        } catch (t: Throwable) {
            Logger.print(1, t) { "$tag cryptoText() : " }
        }
        return CryptographyResponse(CryptographyState.FAILURE)
    }

    override fun decryptUsingSecretKey(
        secretKey: SecretKey,
        encryptedText: String
    ): ByteArray {
        try {
            // An empty array, not null, signals failure here, so callers have to check its length.
            return decryptAESGCM(secretKey, encryptedText)
        } catch (t: Throwable) {
            Logger.print(1, t) { "$tag decryptUsingSecretKey() : " }
        }
        return ByteArray(0)
    }

    override fun encryptUsingSecretKey(
        secretKey: SecretKey,
        plainTextBytes: ByteArray
    ): String? {
        try {
            // A null return is the only sign that encryption failed; the error itself is only
            // logged.
            return encryptAESGCM(secretKey, plainTextBytes)
        } catch (t: Throwable) {
            Logger.print(1, t) { "$tag encryptUsingSecretKey() : " }
        }
        return null
    }

    /**
     * Reports this module's name and version as a one-element list.
     */
    override fun getModuleInfo(): List<ModuleInfo> = listOf(ModuleInfo("security", "3.2.0"))
}
