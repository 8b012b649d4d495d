package com.moengage.core.internal.model.cryptography

/**
 * Text to encrypt or decrypt with a key. Keys are Base64 text: the raw 256-bit key for AES, the
 * X.509 encoded public key for RSA. Encrypted text is Base64, plain text is UTF-8.
 */
data class CryptographyRequest(
    val algorithm: CryptographyAlgorithm,
    val cryptographyType: CryptographyType,
    val key: String,
    val text: String
)
