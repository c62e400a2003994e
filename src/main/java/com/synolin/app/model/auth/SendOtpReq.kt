package com.synolin.app.model.auth

import com.google.gson.annotations.SerializedName

/**
 * The mobile number is sent as phone_number.
 */
data class SendOtpReq(
    @SerializedName("phone_number")
    var mobileNumber: String? = null
)
