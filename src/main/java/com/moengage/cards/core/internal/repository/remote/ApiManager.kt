/*
 * Builds and sends the card sync request for one SDK instance. syncCards resolves the sync path
 * against the instance's base URL and wraps the JSON body in a POST Request that carries the app
 * id header and the given interceptors. RestClient then runs the request, and its NetworkResponse
 * is returned as is. RemoteRepositoryImpl decides what a failure means.
 */
package com.moengage.cards.core.internal.repository.remote

import android.net.Uri
import com.moengage.core.internal.model.NetworkDataEncryptionKey
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.Request
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.rest.interceptor.Interceptor
import org.json.JSONObject

/**
 * Sends the cards module's requests to the instance's base URL.
 */
internal class ApiManager(
    private val sdkInstance: SdkInstance,
    private val interceptors: List<Interceptor>
) {

    /**
     * POSTs the sync body to {baseUrl}/v1/cards/sync.
     */
    fun syncCards(requestBody: JSONObject): NetworkResponse {
        val uri = Uri.parse(sdkInstance.initConfig.baseUrl).buildUpon()
            .appendEncodedPath("v1/cards/sync")
            .build()
        // A new Request and RestClient are built for every call, and the connection is closed once
        // the request ends.
        val request = Request(
            requestType = RequestType.POST,
            headers = mapOf("MOE-APPKEY" to sdkInstance.instanceMeta.appId),
            requestBody = requestBody,
            contentType = "application/json",
            uri = uri,
            timeOut = 10,
            shouldLogRequest = true,
            interceptors = interceptors,
            networkDataEncryptionKey = NetworkDataEncryptionKey.getDefault(),
            shouldCloseConnectionAfterRequest = true,
            shouldAuthenticateRequest = false
        )
        return RestClient(request, sdkInstance).execute()
    }
}
