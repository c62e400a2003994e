package com.synolin.app.model.forPaymentLink

import com.google.gson.annotations.SerializedName

/**
 * A Razorpay payment link: id is the link id that razorpay/get-payment-details takes, status is
 * "paid" once it has been paid.
 */
data class Payment(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("short_url")
    var shortUrl: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("notes")
    var notes: Notes? = null
)
