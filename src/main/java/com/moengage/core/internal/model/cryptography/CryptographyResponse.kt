package com.moengage.core.internal.model.cryptography

/**
 * The outcome of a cryptography request and its resulting text, if any.
 */
data class CryptographyResponse(val state: CryptographyState, val text: String? = null)
