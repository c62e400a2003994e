/*
 * Gson-mapped address parts nested in AadhaarXmlData. Each is a nullable String bound by
 * @SerializedName to its short JSON key, such as dist or vtc.
 */
package com.synolin.app.model.aadhaarData

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor for Gson.
 */
data class Address(

	@field:SerializedName("country")
	var country: String? = null,

	@field:SerializedName("dist")
	var dist: String? = null,

	@field:SerializedName("state")
	var state: String? = null,

	@field:SerializedName("po")
	var po: String? = null,

	@field:SerializedName("house")
	var house: String? = null,

	@field:SerializedName("loc")
	var loc: String? = null,

	@field:SerializedName("vtc")
	var vtc: String? = null,

	@field:SerializedName("subdist")
	var subdist: String? = null,

	@field:SerializedName("street")
	var street: String? = null,

	@field:SerializedName("landmark")
	var landmark: String? = null

)
