/*
 * Gson model of the subscription record in the data payload: identifiers, status, start and end
 * values, and a short URL.
 */
package com.synolin.app.model.createRazorpay

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

/**
 * startAt and endAt are BigInteger, so whole numbers of any size parse, and absent keys leave the
 * fields null.
 */
data class SubscriptionData(

    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("razorpay_subscription_id")
    var razorpaySubscriptionId: String? = null,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("start_at")
    var startAt: BigInteger? = null,

    @field:SerializedName("end_at")
    var endAt: BigInteger? = null,

    @field:SerializedName("short_url")
    var shortUrl: String? = null
)
