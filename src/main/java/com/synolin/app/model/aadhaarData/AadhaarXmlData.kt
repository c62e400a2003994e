/*
 * Gson-mapped personal details from the response payload. Each field is bound to a snake_case JSON
 * key by @SerializedName, and all of them are nullable except for the nested Address.
 */
package com.synolin.app.model.aadhaarData

import com.google.gson.annotations.SerializedName

/**
 * Because address defaults to an empty Address, a reply without that key still gives a non-null
 * object.
 */
data class AadhaarXmlData(

	@field:SerializedName("full_name")
	var fullName: String? = null,

	@field:SerializedName("care_of")
	var careOf: String? = null,

	@field:SerializedName("dob")
	var dob: String? = null,

	@field:SerializedName("yob")
	var yob: String? = null,

	@field:SerializedName("zip")
	var zip: String? = null,

	@field:SerializedName("profile_image")
	var profileImage: String? = null,

	@field:SerializedName("gender")
	var gender: String? = null,

	@field:SerializedName("masked_aadhaar")
	var maskedAadhaar: String? = null,

	@field:SerializedName("full_address")
	var fullAddress: String? = null,

	@field:SerializedName("father_name")
	var fatherName: String? = null,

	@field:SerializedName("address")
	var address: Address? = Address()

)
