/*
 * Reply envelope Gson fills with message, success flag and status code, where data starts as an
 * empty ApprovalData rather than null.
 */
package com.synolin.app.model.approval

import com.google.gson.annotations.SerializedName

data class ApprovalRes(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: ApprovalData? = ApprovalData()
)
