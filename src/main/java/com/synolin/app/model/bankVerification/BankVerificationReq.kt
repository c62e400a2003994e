package com.synolin.app.model.bankVerification

import com.google.gson.annotations.SerializedName

/**
 * applicantId is the loan id; the other keys are those of loanDetail.BankAccounts.
 */
data class BankVerificationReq(
    @SerializedName("applicant_id")
    var applicantId: Int? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("account_number")
    var accountNumber: String? = null,
    @SerializedName("ifsc_code")
    var ifscCode: String? = null,
    @SerializedName("bank_name")
    var bankName: String? = null,
    @SerializedName("account_holder_name")
    var accountHolderName: String? = null
)
