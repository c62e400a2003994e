package com.synolin.app.auth

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.synolin.app.AppTest
import com.synolin.app.fcm.MyFirebaseMessagingService
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.auth.SplashActivity
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What reaches the app from the phone: a push message and a permission answer. */
class DeviceTest : AppTest() {
    private fun message(status: String) = RemoteMessage.Builder("synolin@fcm.googleapis.com")
        .addData("gcm.n.e", "1").addData("gcm.n.title", "Loan update").addData("gcm.n.body", "Your loan is $status")
        .addData("loan_id", "108").addData("loan_status", status).build()

    /** Delivers the message and taps the notification it posts. */
    private fun tapNotificationOf(message: RemoteMessage) {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single { shadowOf(it).contentText == message.notification!!.body }
        notification.contentIntent.send()
        phone.settle()
    }

    @Test
    fun notificationTapOpensItsScreen() {
        signIn()
        tapNotificationOf(message("DISBURSED"))
        assertEquals(ConsumerLoanActivity::class.java, phone.activity!!.javaClass)
        assertEquals("108", phone.activity!!.intent.getStringExtra("loan_id"))
        tapNotificationOf(message("APPROVED"))
        assertEquals(SplashActivity::class.java, phone.activity!!.javaClass)
    }

    @Test
    fun permissionAnswerReachesCaller() {
        val answers = mutableListOf<Boolean>()
        val activity = signIn().activity as BaseActivity
        activity.isPermissionGranted(Manifest.permission.CAMERA, "Camera is needed") { answers.add(it) }
        phone.settle()
        // Asked once and allowed; the second time it is already granted.
        activity.isPermissionGranted(Manifest.permission.CAMERA, "Camera is needed") { answers.add(it) }
        assertEquals(listOf(true, true), answers)
    }
}
