package com.synolin.app.model.auth

import com.google.gson.annotations.SerializedName

/**
 * The secret has to be sent back with the OTP in VerifyOtpReq.
 */
data class Data(
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("secret")
    var secret: String? = null
)
