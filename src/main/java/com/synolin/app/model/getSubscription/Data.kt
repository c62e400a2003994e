/*
 * Wraps the subscription whose id the checkout opens; null when absent.
 */
package com.synolin.app.model.getSubscription

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("subscription")
    var subscription: Subscription? = null
)
