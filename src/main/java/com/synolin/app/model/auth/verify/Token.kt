/*
 * Access and refresh tokens inside verify-otp's data; absent keys stay null.
 */
package com.synolin.app.model.auth.verify

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("refresh_token")
    var refreshToken: String? = null
)
