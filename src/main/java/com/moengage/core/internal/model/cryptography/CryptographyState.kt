/*
 * Outcome flag carried by CryptographyResponse, whose text defaults to null.
 */
package com.moengage.core.internal.model.cryptography

/**
 * Whether a cryptography request succeeded.
 */
enum class CryptographyState {
    SUCCESS,
    FAILURE
}
