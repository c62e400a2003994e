package com.synolin.app

import android.content.Intent
import backend.StubBackend
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.view.auth.LoginActivity
import com.synolin.app.view.auth.VerifyOTPActivity
import device.Phone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test runs the app on the phone stand-in against a fresh replacement backend, on the port that the build
 * reserved and gave the app as its base URL (synolin.port, synolin.baseUrl).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var backend: StubBackend
    protected val phone by lazy { Phone() }
    protected val app: SynoLinApp get() = SynoLinApp.instance

    @Before
    fun startBackend() {
        backend = StubBackend.start(Integer.getInteger("synolin.port", 0))
    }

    @After
    fun stopBackend() {
        // The app's DataStore outlives one test's application, so the signed-in user is removed as logout does.
        runBlocking { UserDataStore.removeAllValues(app) }
        backend.stop()
    }

    /** Signs in through Login and Verify-OTP, typing the code the backend sent. */
    protected fun signIn(mobile: String = "9876543210"): Phone {
        phone.open(Intent(app, LoginActivity::class.java)).type("edtPhone", mobile).tap("txtContinue")
        val otp = (phone.activity as VerifyOTPActivity).intent.getStringExtra("otp")!!
        return phone.type("otp_view", otp).tap("txtLogin")
    }
}
