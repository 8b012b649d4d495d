/*
 * An interceptor that only observes: intercept returns its input unchanged, and both hooks do
 * nothing unless the request's shouldLogRequest flag is set.
 */
package com.moengage.core.internal.rest.interceptor

import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.Request
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess

/**
 * Logs a request and its response when the request asks to be logged.
 */
internal class LoggingInterceptor(private val logger: Logger) : Interceptor {

    private val tag = "Core_RestClient_LoggingInterceptor"

    override fun intercept(request: Request): Request {
        if (request.shouldLogRequest) {
            // This is logged before sending, so a request that later fails still shows up in the
            // log.
            logger.log(4) { "$tag intercept() : ${request.requestType} ${request.uri} body: ${request.requestBody}" }
        }
        return request
    }

    override fun onResponse(request: Request, response: NetworkResponse) {
        if (!request.shouldLogRequest) return
        // Failures go to a different log level than requests and successes. The when covers both
        // NetworkResponse subclasses.
        when (response) {
            is ResponseSuccess -> logger.log(4) { "$tag onResponse() : ${request.uri} success: ${response.data}" }
            is ResponseFailure -> logger.log(1) { "$tag onResponse() : ${request.uri} failed ${response.errorCode}: ${response.errorMessage}" }
        }
    }
}
