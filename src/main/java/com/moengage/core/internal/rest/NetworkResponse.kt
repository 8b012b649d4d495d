/*
 * Two-case result type. Callers branch with when over ResponseSuccess and ResponseFailure, and the
 * sealed base keeps that when exhaustive.
 */
package com.moengage.core.internal.rest

/**
 * Result of sending a [Request]: the body of a 2xx answer, or the status code and error text.
 */
internal sealed class NetworkResponse

internal class ResponseSuccess(val data: String) : NetworkResponse()

/**
 * errorCode is the HTTP status, or -1 when no answer was received.
 */
internal class ResponseFailure(val errorCode: Int, val errorMessage: String) : NetworkResponse()
