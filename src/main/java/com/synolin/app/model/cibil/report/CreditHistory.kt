/*
 * Credit-history part of the report details, carrying one summary message.
 */
package com.synolin.app.model.cibil.report

import com.google.gson.annotations.SerializedName

data class CreditHistory(
    @SerializedName("message")
    var message: String? = null
)
