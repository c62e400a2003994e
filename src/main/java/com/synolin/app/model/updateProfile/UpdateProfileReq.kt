package com.synolin.app.model.updateProfile

import com.google.gson.annotations.SerializedName

/**
 * Image fields carry the URLs that loan/upload-file returned, not local paths.
 */
data class UpdateProfileReq(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone_number")
    var phone: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("pan_card")
    var panCard: String? = null,
    @SerializedName("pan_card_image")
    var panCardImage: String? = null,
    @SerializedName("aadhar_card")
    var aadhaarCard: String? = null,
    @SerializedName("aadhar_card_image")
    var aadhaarCardImage: String? = null,
    @SerializedName("profile_image")
    var profileImage: String? = null,
    @SerializedName("gender")
    var gender: String? = null
)
