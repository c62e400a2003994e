/*
 * Credit score from the check reply, kept as a string.
 */
package com.synolin.app.model.cibil

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("credit_score")
    var creditScore: String? = null
)
