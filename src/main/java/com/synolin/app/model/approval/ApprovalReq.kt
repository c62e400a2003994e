/*
 * Carries the applicant id with the accepted amount, rate, processing fee and tenure, which Gson
 * serializes under the snake_case keys; every field defaults to null.
 */
package com.synolin.app.model.approval

import com.google.gson.annotations.SerializedName

data class ApprovalReq(
    @SerializedName("applicant_id")
    var applicantId: Int? = null,
    @SerializedName("interest_rate")
    var interestRate: Double? = null,
    @SerializedName("processing_fee")
    var processingFee: Double? = null,
    @SerializedName("tenure_months")
    var tenureMonths: Int? = null,
    @SerializedName("accepted_amount")
    var acceptedAmount: Double? = null
)
