/*
 * Two hooks around a request. intercept must return the request to send, possibly unchanged, and
 * onResponse does nothing by default.
 */
package com.moengage.core.internal.rest.interceptor

import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.Request

/**
 * One step a request passes through before it is sent, and its response after.
 */
internal interface Interceptor {

    fun intercept(request: Request): Request

    fun onResponse(request: Request, response: NetworkResponse) {}
}
