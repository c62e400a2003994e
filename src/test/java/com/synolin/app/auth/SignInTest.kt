package com.synolin.app.auth

import com.synolin.app.AppTest
import com.synolin.app.view.auth.LoginActivity
import com.synolin.app.view.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInTest : AppTest() {
    @Test
    fun startOpensLoginWhenSignedOut() {
        phone.launch()
        assertEquals(LoginActivity::class.java, phone.activity!!.javaClass)
    }

    @Test
    fun otpSignInOpensDashboard() {
        signIn()
        assertEquals(DashboardActivity::class.java, phone.activity!!.javaClass)
    }
}
