/*
 * The private constructor means the shared DEFAULT is the only instance, so getDefault always
 * returns the same object.
 */
package com.moengage.core.internal.model

/**
 * Key for encrypting request payloads. Only the disabled key exists here: payloads are sent as
 * they are.
 */
class NetworkDataEncryptionKey private constructor() {
    companion object {
        private val DEFAULT = NetworkDataEncryptionKey()

        @JvmStatic
        fun getDefault(): NetworkDataEncryptionKey = DEFAULT
    }
}
