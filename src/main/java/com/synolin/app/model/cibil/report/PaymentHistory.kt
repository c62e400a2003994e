package com.synolin.app.model.cibil.report

import com.google.gson.annotations.SerializedName

/**
 * value is a percentage such as "72%"; Gson also reads a JSON number into this String.
 */
data class PaymentHistory(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("value")
    var value: String? = null
)
