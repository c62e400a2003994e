/*
 * Link state from razorpay/get-payment-details, read into the same Payment shape.
 */
package com.synolin.app.model.getPaymentDetail

import com.google.gson.annotations.SerializedName
import com.synolin.app.model.forPaymentLink.Payment

data class Data(
    @SerializedName("payment_link_data")
    var paymentLinkData: Payment? = null
)
