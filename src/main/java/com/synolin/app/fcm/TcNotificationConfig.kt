/*
 * Returns FLAG_UPDATE_CURRENT, and adds FLAG_IMMUTABLE on API 31 (S) and above, where a mutability
 * flag is mandatory.
 */
package com.synolin.app.fcm

import android.app.PendingIntent
import android.os.Build

object TcNotificationConfig {

    fun pendingIntentFlag(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }
}
