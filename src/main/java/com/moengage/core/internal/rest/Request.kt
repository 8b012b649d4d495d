/*
 * Bundles everything one REST call needs into a single immutable value. The JSON body defaults to
 * null. Interceptors and an encryption key travel with the request, and boolean flags control
 * logging, authentication and whether the connection is closed afterwards.
 */
package com.moengage.core.internal.rest

import android.net.Uri
import com.moengage.core.internal.model.NetworkDataEncryptionKey
import com.moengage.core.internal.rest.interceptor.Interceptor
import org.json.JSONObject

internal data class Request(
    val requestType: RequestType,
    val headers: Map<String, String>,
    val requestBody: JSONObject? = null,
    val contentType: String,
    val uri: Uri,
    val timeOut: Int,
    val shouldLogRequest: Boolean,
    val interceptors: List<Interceptor>,
    val networkDataEncryptionKey: NetworkDataEncryptionKey,
    val shouldCloseConnectionAfterRequest: Boolean,
    val shouldAuthenticateRequest: Boolean
)
