/*
 * Top-level loan list response that Gson fills: message, success and status_code travel with a
 * data payload that defaults to an empty Data.
 */
package com.synolin.app.model.home.loans

import com.google.gson.annotations.SerializedName

data class LoanListRes(
    @SerializedName("message")
    var message: String?=null,
    @SerializedName("success")
    var success: Boolean?=null,
    @SerializedName("status_code")
    var statusCode: Int?=null,
    @SerializedName("data")
    var data: Data?= Data()
)
