/*
 * Reply whose data.payment is the Razorpay link with its id, short_url and status; data stays an
 * empty Data() when omitted.
 */
package com.synolin.app.model.forPaymentLink

import com.google.gson.annotations.SerializedName

data class ForeclosePaymentLinkRes(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: Data? = Data()
)
