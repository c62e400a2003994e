package com.synolin.app.model.cibil

import com.google.gson.annotations.SerializedName

/**
 * consent is "Y" when the user agreed to the credit check.
 */
data class CheckCibilReq(
    @SerializedName("phone_number")
    var phone: String? = null,
    @SerializedName("pan_number")
    var pan: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("consent")
    var consent: String? = null
)
