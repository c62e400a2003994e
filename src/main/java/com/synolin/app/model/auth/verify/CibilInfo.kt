package com.synolin.app.model.auth.verify

import com.google.gson.annotations.SerializedName

/**
 * The user's last credit report. Dates are yyyy-MM-dd strings; creditScore stays a string.
 */
data class CibilInfo(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("credit_score")
    var creditScore: String? = null,
    @SerializedName("refresh_date")
    var refreshDate: String? = null,
    @SerializedName("next_eligible_date")
    var nextEligibleDate: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("pan_number")
    var panNumber: String? = null,
    @SerializedName("gender")
    var gender: String? = null
)
