package com.synolin.app.model.auth.verify

import com.google.gson.annotations.SerializedName

/**
 * Also the shape of the update-profile response. A JSON "data": null sets data to null.
 */
data class VerifyOtpRes(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: Data? = Data()
)
