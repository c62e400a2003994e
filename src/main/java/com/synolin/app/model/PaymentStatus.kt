/*
 * Gson model of a reply holding a message and a nullable Boolean status.
 */
package com.synolin.app.model

import com.google.gson.annotations.SerializedName

data class PaymentStatus(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("status")
    var status: Boolean? = null
)
