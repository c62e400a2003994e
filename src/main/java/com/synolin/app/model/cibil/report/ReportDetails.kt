package com.synolin.app.model.cibil.report

import com.google.gson.annotations.SerializedName

/**
 * One summary message per part of the credit report.
 */
data class ReportDetails(
    @SerializedName("payment_history")
    var paymentHistory: PaymentHistory? = null,
    @SerializedName("credit_utilization")
    var creditUtilization: CreditUtilization? = null,
    @SerializedName("credit_history")
    var creditHistory: CreditHistory? = null,
    @SerializedName("loan_accounts")
    var loanAccounts: LoanAccounts? = null
)
