/*
 * Wraps one loan application; null when loan_application is absent.
 */
package com.synolin.app.model.loanDetail

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("loan_application")
    var loanApplication: LoanApplication? = null
)
