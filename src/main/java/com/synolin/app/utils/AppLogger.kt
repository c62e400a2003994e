package com.synolin.app.utils

import android.util.Log
import com.synolin.app.BuildConfig

/**
 * Debug messages are written only in debug builds; errors are always written.
 */
object AppLogger {

    fun d(tag: String, msg: String) {
        if (BuildConfig.DEBUG) Log.d(tag, msg)
    }

    fun e(tag: String, msg: String, t: Throwable? = null) {
        Log.e(tag, msg, t)
    }
}
