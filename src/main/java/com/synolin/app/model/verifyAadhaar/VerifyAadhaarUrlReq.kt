/*
 * Asks for an Aadhaar verification URL, carrying a signup_flow flag plus redirect and webhook
 * URLs, and each one defaults to null.
 */
package com.synolin.app.model.verifyAadhaar

import com.google.gson.annotations.SerializedName

data class VerifyAadhaarUrlReq(
    @SerializedName("signup_flow")
    var signupFlow: Boolean? = null,

    @SerializedName("redirect_url")
    var redirectUrl: String? = null,
    @SerializedName("webhook_url")
    var webhookUrl: String? = null


)
