/*
 * Turns incoming FCM messages into system notifications. onMessageReceived reads the title and
 * body, filling in defaults, and takes the loan id and status from the data map.
 * managerNotificationType then picks which screen to open, and showNotification wraps that in a
 * PendingIntent, makes sure the channel exists and posts the notification. A message without a
 * notification block is only logged and shows nothing. The PendingIntent flags come from
 * TcNotificationConfig.
 */
package com.synolin.app.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.synolin.app.R
import com.synolin.app.SynoLinApp
import com.synolin.app.view.auth.SplashActivity
import com.synolin.app.view.loanDetail.ConsumerLoanActivity

// MyFirebaseMessagingService.kt — receives FCM push notifications and routes to loan detail or splash
class MyFirebaseMessagingService : FirebaseMessagingService() {
    val tag = "SynoLinFCMService"

    /**
     * The channel created on API 26+ and the builder both use this id; if they differed, the
     * notification would have no channel on those versions.
     */
    private val CHANNEL_ID = "SynoLin_notifications"
    private val CHANNEL_NAME = "SynoLin Notifications"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.e(tag, "Notification : " + remoteMessage.notification.toString())
        Log.e(tag, "Data : " + remoteMessage.data.toString())

        remoteMessage.notification?.let { notification ->
            val title = notification.title ?: "SynoLin"
            val message = notification.body ?: "SynoLin send you some update"

            // The loan id and status come from the data map, not from the notification block, and
            // either is null when the sender leaves it out.
            val loadId = remoteMessage.data[FirebaseConst.LONA_ID]
            val loanStatus = remoteMessage.data[FirebaseConst.LONA_STATUS]

            managerNotificationType(title, message, loadId, loanStatus)
        } ?: Log.d(tag, "No Notification Payload")
    }

    private fun managerNotificationType(
        title: String,
        message: String,
        loanId: String?,
        status: String?
    ) {
        Log.e(tag, "title : $title message : $message loanId : $loanId status : $status")

        val pendingIntentFlag = TcNotificationConfig.pendingIntentFlag()

        val intent: Intent
        // All three conditions must hold. For example, loan_id "42" with status "DISBURSED" and a
        // logged-in user opens ConsumerLoanActivity with "42". Status "APPROVED", or a logged-out
        // user, falls back to SplashActivity. The status match is case-sensitive.
        if (loanId != null && status == "DISBURSED" && SynoLinApp.isLoggedIn) {
            // Navigate to loan detail when loan is disbursed
            intent = Intent(this, ConsumerLoanActivity::class.java).apply {
                putExtra(FirebaseConst.LONA_ID, loanId)
                // CLEAR_TOP with SINGLE_TOP reuses an instance of the activity that is already in
                // the task and closes the activities above it, rather than stacking a new copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        } else {
            // Default: open the app splash
            intent = Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

        showNotification(title, message, intent, pendingIntentFlag)
    }

    private fun showNotification(
        title: String,
        message: String,
        intent: Intent,
        pendingIntentFlag: Int
    ) {
        // The current time in milliseconds, cut to Int, is used as both the notification id and
        // the PendingIntent request code. Each notification therefore gets its own PendingIntent,
        // and FLAG_UPDATE_CURRENT does not overwrite an earlier one.
        val notificationId = System.currentTimeMillis().toInt()

        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent, pendingIntentFlag
        )

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channel for Android O+ (required per API 26+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Channel for SynoLin notifications"
            }
            notificationManager.createNotificationChannel(channel)
        }

        // setPriority only matters before Android O; from O onward the channel's IMPORTANCE_HIGH
        // decides.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        notificationManager.notify(notificationId, notification)
    }

    /**
     * Cancels every notification this app has posted, not only those shown by this service.
     */
    fun clearAllNotifications() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }
}
