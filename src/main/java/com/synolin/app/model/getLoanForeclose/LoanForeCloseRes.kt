/*
 * Response envelope with message, success flag and status code; data starts as an all-null Data,
 * not null.
 */
package com.synolin.app.model.getLoanForeclose

import com.google.gson.annotations.SerializedName

data class LoanForeCloseRes(
    @SerializedName("message") var message: String?=null,
    @SerializedName("success") var success: Boolean?=null,
    @SerializedName("status_code") var statusCode: Int?=null,
@SerializedName("data") var data: Data?= Data()
)
