/*
 * Holds the payload of an Aadhaar verification-URL reply: a client id, a token, the url and an
 * expiry in seconds.
 */
package com.synolin.app.model.verifyAadhaar

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("client_id")
    var clientId: String? = null,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("expiry_seconds")
    var expirySeconds: Int? = null
)
