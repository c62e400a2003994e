/*
 * Holds an applicant id and a disbursement-availability flag, which Gson maps to snake_case JSON
 * keys.
 */
package com.synolin.app.model.loanProceedDisburs

import com.google.gson.annotations.SerializedName

data class LoanProceedForDisbursementReq (
    @SerializedName("applicant_id"              ) var applicantId    : Int?     = null,
    @SerializedName("available_for_disbursement") var availableForDisbursement : Boolean? = null
)
