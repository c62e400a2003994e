/*
 * Covers the start and sign-in path: splash routing by session and developer settings, the login
 * number checks, sending and verifying the OTP, resend after a refusal, and a new user completing
 * the profile to reach the dashboard. The file also holds two helpers that other tests use. alerts
 * asks find for snackBar_text with 1, 2, 3 and so on, and stops at the first lookup that gives no
 * TextView. fillProfile types a valid value into each profile field and returns the phone for
 * chaining. Tests drive the app through AppTest's phone and replacement backend.
 */
package com.synolin.app.auth

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.synolin.app.AppTest
import com.synolin.app.R
import com.synolin.app.view.auth.EditProfileActivity
import com.synolin.app.view.auth.LoginActivity
import com.synolin.app.view.auth.SplashActivity
import com.synolin.app.view.auth.VerifyOTPActivity
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.viewModel.auth.LoginViewModel
import device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The texts of the message bars shown now. */
fun Phone.alerts(): List<String> =
    generateSequence(1) { it + 1 }.map { find("snackBar_text", it) as? TextView }.takeWhile { it != null }.map { it!!.text.toString() }.toList()

class SignInTest : AppTest() {
    @Test
    fun startOpensLoginWhenSignedOut() {
        phone.launch()
        // With no session, the launch ends on Login.
        assertEquals(LoginActivity::class.java, phone.activity!!.javaClass)
        // Firebase came up from the manifest and settings strings; Remote Config's fetch let Splash go on.
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
    }

    @Test
    fun startOpensDashboardWhenSignedIn() {
        // After sign-in, a fresh launch skips Login and goes straight to the dashboard.
        signIn().launch()
        assertEquals(DashboardActivity::class.java, phone.activity!!.javaClass)
    }

    @Test
    fun developerOptionsStopTheStart() {
        // Developer options switched on in global settings keep the start on the splash screen,
        // with its open-settings button instead of onward routing.
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        phone.launch()
        assertEquals(SplashActivity::class.java, phone.activity!!.javaClass)
        assertNotNull(phone.find("txt_open_setting"))
    }

    @Test
    fun continueSendsOtpAndOpensVerifyOtp() {
        phone.open(Intent(app, LoginActivity::class.java)).type("edtPhone", "9876543210").tap("txtContinue")
        val verify = phone.activity as VerifyOTPActivity
        assertEquals("9876543210", verify.intent.getStringExtra("mobile_number"))
        // Continue hands the number and a non-empty secret to the verify screen.
        assertTrue(verify.intent.getStringExtra("secret")!!.isNotEmpty())
    }

    @Test
    fun phoneNumberChecks() {
        phone.open(Intent(app, LoginActivity::class.java)).type("edtPhone", "98765")
        // Five digits leave Continue disabled.
        assertFalse(phone.find("txtContinue")!!.isEnabled)
        // The view model still checks what Continue would send.
        val viewModel = ViewModelProvider(phone.activity as LoginActivity)[LoginViewModel::class.java]
        // Calling the view model directly gets past the disabled button. settle lets the posted
        // result run before the bars are read.
        viewModel.onContinueClicked()
        assertTrue(phone.settle().alerts().contains(app.getString(R.string.error_invalid_phone)))
        phone.type("edtPhone", "")
        viewModel.onContinueClicked()
        // An empty number gets its own message, different from the one for a short number.
        assertTrue(phone.settle().alerts().contains(app.getString(R.string.error_enter_phone)))
        assertEquals(LoginActivity::class.java, phone.activity!!.javaClass)
    }

    @Test
    fun continueSaysWhenTheServerCannotBeReached() {
        // With the backend stopped, exactly one bar appears and the screen stays on Login.
        backend.stop()
        phone.open(Intent(app, LoginActivity::class.java)).type("edtPhone", "9876543210").tap("txtContinue")
        assertTrue(phone.alerts().single().contains("Unable to connect to server"))
        assertEquals(LoginActivity::class.java, phone.activity!!.javaClass)
    }

    @Test
    fun otpSignInOpensDashboard() {
        signIn()
        assertEquals(DashboardActivity::class.java, phone.activity!!.javaClass)
    }

    @Test
    fun otpChecks() {
        phone.open(Intent(app, LoginActivity::class.java)).type("edtPhone", "9876543210").tap("txtContinue")
        // The verify screen receives the sent OTP as the "otp" extra, and tests read it from
        // there.
        val otp = phone.activity!!.intent.getStringExtra("otp")!!
        // Verify stays disabled with no OTP; its own click handler still checks.
        assertFalse(phone.find("txtLogin")!!.isEnabled)
        phone.find("txtLogin")!!.performClick()
        // A click with no OTP is refused by the click handler itself, not just by the disabled
        // state.
        assertTrue(phone.settle().alerts().contains(app.getString(R.string.enter_otp)))
        // Picks a code that always differs from the real one, so verification must fail.
        phone.type("otp_view", if (otp == "000000") "111111" else "000000").tap("txtLogin")
        assertTrue(phone.alerts().contains("Invalid OTP"))
        assertEquals(VerifyOTPActivity::class.java, phone.activity!!.javaClass)
    }

    @Test
    fun refusedResendKeepsResendShown() {
        // A number the server refuses to send to.
        phone.open(Intent(app, VerifyOTPActivity::class.java).putExtra("mobile_number", "98765"))
        // Advances the main looper 31 seconds so the resend countdown has run out before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        phone.tap("txtResendOTP")
        assertTrue(phone.alerts().contains("Enter a valid 10-digit mobile number"))
        assertEquals(View.VISIBLE, phone.activity!!.findViewById<View>(R.id.txtResendOTP).visibility)
        // After the refusal, resend stays visible and the timer message stays hidden, so no new
        // countdown started.
        assertEquals(View.GONE, phone.activity!!.findViewById<View>(R.id.txtTimerMsg).visibility)
    }

    @Test
    fun newUserCompletesProfileToDashboard() {
        signIn("9123456780")
        assertEquals(EditProfileActivity::class.java, phone.activity!!.javaClass)
        fillProfile(phone).tap("llUploadPanCard").tap("llUploadAadhaarCard").tap("btnSave")
        assertEquals(DashboardActivity::class.java, phone.activity!!.javaClass)
        // The greeting uses the name typed by fillProfile.
        assertEquals("Hello, Ravi Kumar", (phone.find("txtUserName") as TextView).text.toString())
    }
}

/**
 * Each value passes the check that ProfileTest walks through. The Aadhaar value carries dashes,
 * which that check allows.
 */
fun fillProfile(phone: Phone): Phone = phone.type("enter_your_full_name", "Ravi Kumar")
    .type("enter_your_email_address", "ravi@example.com").type("txtGender", "male")
    .type("enter_your_address", "12 MG Road, Pune").type("panCardEditText", "ABCDE1234F")
    .type("aadhaarCardEditText", "1234-5678-9012")
