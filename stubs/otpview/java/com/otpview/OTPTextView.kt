// Stand-in for the OTPTextView of the com.otpview library (served by no registry here), written
// for this app: a single number field of six digits with the members VerifyOTPActivity uses
// (otpListener, otpEditText, setOTP, resetState). It reads no custom attributes.
package com.otpview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText

class OTPTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var otpListener: OTPListener? = null

    /** The field that holds the digits; callers may watch its text. */
    var otpEditText: EditText? = null
        private set

    init {
        val editText = AppCompatEditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
            gravity = Gravity.CENTER
            letterSpacing = 0.5f
            isSingleLine = true
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val otp = s?.toString() ?: ""
                otpListener?.onInteractionListener()
                if (otp.length == OTP_LENGTH) otpListener?.onOTPComplete(otp)
            }
        })
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        otpEditText = editText
    }

    /** Replaces the typed digits; an empty string clears them. */
    fun setOTP(otp: CharSequence) {
        otpEditText?.setText(otp)
    }

    /** Clears an error shown on the field, keeping the digits. */
    fun resetState() {
        otpEditText?.error = null
    }

    companion object {
        private const val OTP_LENGTH = 6
    }
}
