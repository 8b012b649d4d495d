package com.moengage.core.internal.model

/**
 * Key for encrypting request payloads; a disabled key leaves payloads as they are.
 */
data class NetworkDataEncryptionKey(
    val isEncryptionEnabled: Boolean,
    val encryptionKey: String,
    val keyVersion: String
) {
    companion object {
        @JvmStatic
        fun getDefault(): NetworkDataEncryptionKey = NetworkDataEncryptionKey(false, "", "")
    }
}
