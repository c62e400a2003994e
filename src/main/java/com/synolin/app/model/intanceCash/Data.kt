/*
 * Pairs loan_approval_detail and loan_applicant from one JSON payload; both default to fresh
 * instances rather than null.
 */
package com.synolin.app.model.intanceCash

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("loan_approval_detail")
    var loanApprovalDetail: LoanApprovalDetail?= LoanApprovalDetail(),
    @SerializedName("loan_applicant")
    var loanApplicant: LoanApplicant?= LoanApplicant()
)
