/*
 * Gson-mapped response envelope: message, success flag and status code, plus the nested Data
 * payload.
 */
package com.synolin.app.model.aadhaarData

import com.google.gson.annotations.SerializedName

data class AadhaarRes(

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("success")
	var success: Boolean? = null,

	@field:SerializedName("status_code")
	var statusCode: Int? = null,

	@field:SerializedName("data")
	var data: Data? = Data()

)
