package com.synolin.app.model.auth.verify

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user. It is also stored as JSON in UserDataStore, so the same keys are used to
 * read it back; every field has a default, so User() builds an empty one.
 */
data class User(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("pan_number")
    var panNumber: String? = null,
    @SerializedName("pan_document")
    var panDocument: String? = null,
    @SerializedName("aadhaar_number")
    var aadhaarNumber: String? = null,
    @SerializedName("aadhaar_document")
    var aadhaarDocument: String? = null,
    @SerializedName("profile_image")
    var profileImage: String? = null,
    @SerializedName("cibil_info")
    var cibilInfo: CibilInfo? = null
)
