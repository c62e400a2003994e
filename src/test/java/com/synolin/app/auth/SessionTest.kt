package com.synolin.app.auth

import com.synolin.app.AppTest
import com.synolin.app.SynoLinApp
import com.synolin.app.view.auth.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The ways a session ends: logout and account deletion from the drawer, and an expired session. */
class SessionTest : AppTest() {
    private fun assertSignedOut() {
        assertEquals(LoginActivity::class.java, phone.activity!!.javaClass)
        assertFalse(SynoLinApp.isLoggedIn)
    }

    @Test
    fun logoutFromDrawer() {
        // The drawer's Logout, then the dialog's.
        signIn().tap("img_drawer").tap("txtLogout").tap("txtLogout")
        assertSignedOut()
    }

    @Test
    fun deleteAccountFromDrawer() {
        // The confirmation that follows the server's answer, then its OK.
        signIn().tap("img_drawer").tap("txtDelete").tap("txtYes").tap("txtOk")
        assertSignedOut()
    }

    @Test
    fun expiredSessionLogsOut() {
        signIn()
        backend.expireSessions()
        phone.tap("llActivity")
        assertSignedOut()
    }
}
