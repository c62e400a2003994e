// Stand-in for the OTPListener of the com.otpview library (served by no registry here), written
// for this app: only the two callbacks VerifyOTPActivity implements.
package com.otpview

interface OTPListener {
    /** Called on every change of the typed digits. */
    fun onInteractionListener()

    /** Called once all digits are typed, with the whole code. */
    fun onOTPComplete(otp: String)
}
