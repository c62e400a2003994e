package com.synolin.app.model.emiPaymentLink

import com.google.gson.annotations.SerializedName
import com.synolin.app.model.forPaymentLink.Data

/**
 * Same data as the foreclosure link reply: the link is at data.payment.short_url.
 */
data class EMIPaymentRes(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: Data? = Data()
)
