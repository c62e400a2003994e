package com.synolin.app.model.loanConfirm

import com.google.gson.annotations.SerializedName

/**
 * LoanAcceptReq plus available_for_disbursement, for accepting and asking for disbursement at once.
 */
data class LoanAcceptDisburseDirectReq(
    @SerializedName("applicant_id")
    var applicantId: Int? = null,
    @SerializedName("loan_insurance_agreement_consent")
    var loanInsuranceAgreementConsent: Boolean? = null,
    @SerializedName("loan_policy_and_assignment_consent")
    var loanPolicyAndAssignmentConsent: Boolean? = null,
    @SerializedName("loan_acceptance_agreement_consent")
    var loanAcceptanceAgreementConsent: Boolean? = null,
    @SerializedName("available_for_disbursement")
    var availableForDisbursement: Boolean? = null
)
