/*
 * Holds the details of a PAN validation reply, mapping each snake_case JSON key to a nullable
 * camelCase property.
 */
package com.synolin.app.model.validatePan

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("pan_number")
    var panNumber: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("category")
    var category: String? = null,
)
