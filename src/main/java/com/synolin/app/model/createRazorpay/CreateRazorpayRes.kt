/*
 * Gson model of a response envelope whose data field nests plan and subscription records.
 */
package com.synolin.app.model.createRazorpay

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson builds it through the no-arg constructor and missing keys
 * keep those defaults.
 */
data class CreateRazorpayRes(

    @field:SerializedName("success")
    var success: Boolean? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("status_code")
    var statusCode: Int? = null,

    @field:SerializedName("data")
    var data: Data? = Data()
)
