/*
 * Gson model of the plan record in the data payload, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.synolin.app.model.createRazorpay

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

/**
 * interval and itemAmount are BigInteger, so whole JSON numbers of any size parse, while a
 * fractional value makes parsing fail.
 */
data class PlanData(

    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("razorpay_plan_id")
    var razorpayPlanId: String? = null,

    @field:SerializedName("period")
    var period: String? = null,

    @field:SerializedName("interval")
    var interval: BigInteger? = null,

    @field:SerializedName("item_name")
    var itemName: String? = null,

    @field:SerializedName("item_amount")
    var itemAmount: BigInteger? = null,

    @field:SerializedName("item_currency")
    var itemCurrency: String? = null
)
