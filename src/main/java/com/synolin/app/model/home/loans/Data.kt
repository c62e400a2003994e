/*
 * Holds the loan list payload Gson reads: loan_applications as a list, empty by default, and
 * total_count, null when absent.
 */
package com.synolin.app.model.home.loans

import com.google.gson.annotations.SerializedName
import com.synolin.app.model.loanDetail.LoanApplication

import java.util.ArrayList

data class Data(
    @SerializedName("loan_applications")
    var loanApplications: ArrayList<LoanApplication> = ArrayList(),
    @SerializedName("total_count")
    var totalCount: Int?=null
)
