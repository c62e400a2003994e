/*
 * Gson request body that carries applicant_id and the reason_to_cancel text; both fields are
 * nullable.
 */
package com.synolin.app.model

import com.google.gson.annotations.SerializedName

data class CancelLoanReq(
    @field:SerializedName("applicant_id")
    var applicantId: Int? = null,
    @field:SerializedName("reason_to_cancel")
    var reasonToCancel: String? = null
)
