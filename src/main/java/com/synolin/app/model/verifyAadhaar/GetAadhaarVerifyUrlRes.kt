/*
 * Carries the reply to an Aadhaar verification-URL request: message, success flag and status code,
 * plus a nested Data that defaults to an empty instance rather than null.
 */
package com.synolin.app.model.verifyAadhaar

import com.google.gson.annotations.SerializedName

data class GetAadhaarVerifyUrlRes(

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("success")
    var success: Boolean? = null,

    @SerializedName("status_code")
    var statusCode: Int? = null,

    @SerializedName("data")
    var data: Data? = Data()

)
