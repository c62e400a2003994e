package com.synolin.app.model.getSubscription

import com.google.gson.annotations.SerializedName

/**
 * id is the Razorpay subscription id that the checkout opens.
 */
data class Subscription(
    @SerializedName("id")
    var id: String? = null
)
