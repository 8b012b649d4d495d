/*
 * Algorithm choices for a CryptographyRequest, each with its own key format.
 */
package com.moengage.core.internal.model.cryptography

/**
 * The algorithms a cryptography request can use.
 */
enum class CryptographyAlgorithm {
    AES_256_GCM,
    RSA
}
