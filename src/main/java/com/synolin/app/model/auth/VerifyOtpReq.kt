package com.synolin.app.model.auth

import com.google.gson.annotations.SerializedName

/**
 * secret is the value send-otp returned with the OTP.
 */
data class VerifyOtpReq(
    @SerializedName("phone_number")
    var mobileNumber: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("secret")
    var secret: String? = null
)
