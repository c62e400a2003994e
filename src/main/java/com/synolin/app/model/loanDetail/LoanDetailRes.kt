/*
 * Wraps an API response's message, success flag, status code and Data payload; data defaults to a
 * new Data rather than null.
 */
package com.synolin.app.model.loanDetail

import com.google.gson.annotations.SerializedName

data class LoanDetailRes (
    @field:SerializedName("message")
    var message: String? = null,
    @field:SerializedName("success")
    var success: Boolean? = null,
    @field:SerializedName("status_code")
    var statusCode: Int? = null,
    @field:SerializedName("data")
    var data: Data? = Data()
)
