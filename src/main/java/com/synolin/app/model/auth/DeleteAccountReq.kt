package com.synolin.app.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Deleting an account is an update of the user with is_deleted set.
 */
data class DeleteAccountReq(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null
)
