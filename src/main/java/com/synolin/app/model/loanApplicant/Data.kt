package com.synolin.app.model.loanApplicant

import com.google.gson.annotations.SerializedName
import com.synolin.app.model.loanDetail.LoanApplication

/**
 * applicant_details is the application just created.
 */
data class Data(
    @SerializedName("applicant_details")
    var applicantDetails: LoanApplication? = null
)
