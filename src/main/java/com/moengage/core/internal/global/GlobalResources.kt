/*
 * Process-wide thread resources, each created lazily on first access and then shared.
 */
package com.moengage.core.internal.global

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Process-wide threads: the main thread for listener calls and one background executor.
 */
object GlobalResources {

    @JvmStatic
    val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }
}
