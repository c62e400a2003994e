package com.synolin.app.auth

import android.Manifest
import com.synolin.app.AppTest
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** What reaches the app from the phone: a push message and a permission answer. */
class DeviceTest : AppTest() {
    /** The push service delivers the message and the user taps the notification it posts, as from the start command. */
    private fun tapNotificationOf(status: String) {
        phone.push("Loan update", "Your loan is $status", mapOf("loan_id" to "108", "loan_status" to status)).tap("Loan update")
    }

    @Test
    fun notificationTapOpensItsScreen() {
        signIn()
        tapNotificationOf("DISBURSED")
        assertEquals(ConsumerLoanActivity::class.java, phone.activity!!.javaClass)
        assertEquals("108", phone.activity!!.intent.getStringExtra("loan_id"))
        tapNotificationOf("APPROVED")
        assertEquals(DashboardActivity::class.java, phone.activity!!.javaClass)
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
