package com.synolin.app.model.cibil.report

import com.google.gson.annotations.SerializedName

/**
 * value is a percentage such as "30%"; Gson also reads a JSON number into this String.
 */
data class CreditUtilization(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("value")
    var value: String? = null
)
