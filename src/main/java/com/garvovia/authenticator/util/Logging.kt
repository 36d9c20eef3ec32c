/*
 * Logs through one shared SimpleLogger built at the Log.ASSERT level and exposed as static-style
 * verbose, debug, info, warning and error calls.
 */
package com.garvovia.authenticator.util

import android.util.Log
import quametix.studios.android.logging.SimpleLogger

/**
 * A [SimpleLogger] with [Log.ASSERT] logging level used in whole application.
 */
class Logging {

    companion object {
        private val logger = SimpleLogger(Log.ASSERT)

        /**
         * Each level forwards its tag, message and optional cause to the shared logger without any
         * filtering of its own.
         */
        fun v(tag: String, message: String, cause: Throwable? = null) = logger.v(tag, message, cause)
        fun d(tag: String, message: String, cause: Throwable? = null) = logger.d(tag, message, cause)
        fun i(tag: String, message: String, cause: Throwable? = null) = logger.i(tag, message, cause)
        fun w(tag: String, message: String, cause: Throwable? = null) = logger.w(tag, message, cause)
        fun e(tag: String, message: String, cause: Throwable? = null) = logger.e(tag, message, cause)
    }
}
