package com.synolin.app.model.auth.verify

import com.google.gson.annotations.SerializedName

/**
 * token and user stay null when their keys are absent, so a reply without them stores nothing.
 */
data class Data(
    @SerializedName("token")
    var token: Token? = null,
    @SerializedName("user")
    var user: User? = null,
    @SerializedName("is_new_user")
    var isNewUser: Boolean? = null
)
