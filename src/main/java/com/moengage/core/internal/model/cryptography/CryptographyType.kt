/*
 * Sets which way a CryptographyRequest's text is turned with its key.
 */
package com.moengage.core.internal.model.cryptography

/**
 * Whether a request encrypts or decrypts its text.
 */
enum class CryptographyType {
    ENCRYPT,
    DECRYPT
}
