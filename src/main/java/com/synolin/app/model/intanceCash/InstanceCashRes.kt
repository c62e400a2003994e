/*
 * Carries a parsed JSON response: a message, a success flag, a status code and a data payload that
 * starts out as a new Data.
 */
package com.synolin.app.model.intanceCash

import com.google.gson.annotations.SerializedName

data class InstanceCashRes(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var `data`: Data? = Data(),
)
