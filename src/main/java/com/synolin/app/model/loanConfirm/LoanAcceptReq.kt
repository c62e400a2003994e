package com.synolin.app.model.loanConfirm

import com.google.gson.annotations.SerializedName

/**
 * The consent keys are those of loanDetail.LoanApplication.
 */
data class LoanAcceptReq(
    @SerializedName("applicant_id")
    var applicantId: Int? = null,
    @SerializedName("loan_insurance_agreement_consent")
    var loanInsuranceAgreementConsent: Boolean? = null,
    @SerializedName("loan_policy_and_assignment_consent")
    var loanPolicyAndAssignmentConsent: Boolean? = null,
    @SerializedName("loan_acceptance_agreement_consent")
    var loanAcceptanceAgreementConsent: Boolean? = null
)
