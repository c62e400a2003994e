/*
 * Notes attached to a payment link; holds only subscription_id, null when absent.
 */
package com.synolin.app.model.forPaymentLink

import com.google.gson.annotations.SerializedName

data class Notes(
    @SerializedName("subscription_id")
    var subscriptionId: String? = null
)
