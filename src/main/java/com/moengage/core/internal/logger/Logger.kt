/*
 * Formats SDK log lines and writes them to logcat. log writes under the instance's tag and print
 * under the fixed MoE_SDK tag, and both end in write. Message and attributes are passed as
 * lambdas, so no string is built until write runs.
 */
package com.moengage.core.internal.logger

import android.util.Log
import com.moengage.core.internal.model.logging.LogData

/**
 * Writes SDK log lines through android.util.Log. Levels: 1 error, 2 warning, 3 info, 4 debug,
 * 5 verbose. The message and attributes are built only when the line is written.
 */
class Logger(private val tag: String = "MoE_SDK") {

    fun log(
        logLevel: Int = LOG_LEVEL_VERBOSE,
        throwable: Throwable? = null,
        attributes: () -> List<LogData> = { emptyList() },
        message: () -> String
    ) {
        write(tag, logLevel, throwable, attributes, message)
    }

    companion object {
        const val LOG_LEVEL_VERBOSE = 5

        @JvmStatic
        @JvmOverloads
        fun print(logLevel: Int = LOG_LEVEL_VERBOSE, throwable: Throwable? = null, message: () -> String) {
            write("MoE_SDK", logLevel, throwable, { emptyList() }, message)
        }

        private fun write(
            tag: String,
            logLevel: Int,
            throwable: Throwable?,
            attributes: () -> List<LogData>,
            message: () -> String
        ) {
            // The lambdas run inside the try, so an exception thrown while building the message is
            // caught as well.
            try {
                val data = attributes()
                // Attributes are appended as comma-separated key=value pairs: message "sync" with
                // count=3 and ok=true gives "sync count=3, ok=true".
                val text = if (data.isEmpty()) message() else message() + " " + data.joinToString { "${it.key}=${it.value}" }
                // Any level outside 1 to 4, such as 0 or 6, is written as verbose.
                val priority = when (logLevel) {
                    1 -> Log.ERROR
                    2 -> Log.WARN
                    3 -> Log.INFO
                    4 -> Log.DEBUG
                    else -> Log.VERBOSE
                }
                // A throwable's stack trace follows the text on new lines.
                Log.println(priority, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
            } catch (ignored: Throwable) {
                // Logging never breaks the caller.
            }
        }
    }
}
