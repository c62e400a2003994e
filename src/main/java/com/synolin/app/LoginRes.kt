/*
 * Gson model for a response that carries status, code and message, with the user fields nested
 * under the data key.
 */
package com.synolin.app

import com.google.gson.annotations.SerializedName

data class LoginRes(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: LoginData? = LoginData(),
)
