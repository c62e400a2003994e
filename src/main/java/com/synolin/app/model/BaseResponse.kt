/*
 * Gson model for a generic API reply with message, success flag and status_code; all fields are
 * nullable.
 */
package com.synolin.app.model

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null
)
