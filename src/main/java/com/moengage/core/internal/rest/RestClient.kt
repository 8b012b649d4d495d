/*
 * Runs one request. Every interceptor may replace the request, in list order, and the final
 * version is sent over HttpURLConnection. Each interceptor then sees that final request together
 * with the response, again in list order. Transport errors become a ResponseFailure instead of an
 * exception.
 */
package com.moengage.core.internal.rest

import com.moengage.core.internal.model.SdkInstance
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends one [Request] over HttpURLConnection after its interceptors have seen it.
 */
internal class RestClient(private val request: Request, private val sdkInstance: SdkInstance) {

    private val tag = "Core_RestClient"

    fun execute(): NetworkResponse {
        var finalRequest = request
        // The list comes from the original request, not from any replacement returned along the
        // way. An exception thrown by an interceptor, here or in onResponse, is not caught.
        for (interceptor in request.interceptors) finalRequest = interceptor.intercept(finalRequest)
        val response = send(finalRequest)
        for (interceptor in request.interceptors) interceptor.onResponse(finalRequest, response)
        return response
    }

    private fun send(request: Request): NetworkResponse {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
            connection.requestMethod = request.requestType.name
            // timeOut is in seconds, e.g. 30 gives 30000 ms for both connecting and reading.
            connection.connectTimeout = request.timeOut * 1000
            connection.readTimeout = request.timeOut * 1000
            connection.setRequestProperty("Content-Type", request.contentType)
            if (request.shouldCloseConnectionAfterRequest) connection.setRequestProperty("Connection", "close")
            // These are set after Content-Type and Connection, so a header of the same name
            // replaces those values.
            for ((key, value) in request.headers) connection.setRequestProperty(key, value)
            val body = request.requestBody
            // A GET never carries a body, even when one is set.
            if (body != null && request.requestType != RequestType.GET) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            // Only 2xx counts as success, so 304 or 404 become a ResponseFailure. Its message is
            // the error stream text, or an empty string when there is none.
            if (code in 200..299) {
                ResponseSuccess(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
            } else {
                ResponseFailure(code, connection.errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: "")
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag send() : ${request.uri}" }
            // -1 marks that no status was read, e.g. a refused connection or a malformed URL.
            ResponseFailure(-1, t.toString())
        } finally {
            // A connection that is not disconnected is left for HttpURLConnection to reuse.
            if (request.shouldCloseConnectionAfterRequest) connection?.disconnect()
        }
    }
}
