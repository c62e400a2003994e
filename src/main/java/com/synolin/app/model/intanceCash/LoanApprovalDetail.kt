/*
 * Carries one loan approval record parsed by Gson, with approved, final and custom figures for the
 * amount, interest rate, processing fee and tenure kept side by side, plus audit fields for
 * creation, change and soft deletion.
 */
package com.synolin.app.model.intanceCash

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin adds a no-argument constructor; any key absent from
 * the JSON leaves its property null, so amounts and rates need null checks before arithmetic, and
 * the timestamps stay unparsed strings.
 */
data class LoanApprovalDetail(
    @SerializedName("approved_tenure_months")
    var approvedTenureMonths: Int? = null,
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null,
    @SerializedName("applicant_id")
    var applicantId: Int? = null,
    @SerializedName("final_tenure_months")
    var finalTenureMonths: Int? = null,
    @SerializedName("deleted_at")
    var deletedAt: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("user_accepted_amount")
    var userAcceptedAmount: Double? = null,
    @SerializedName("created_by")
    var createdBy: Int? = null,
    @SerializedName("approved_interest_rate")
    var approvedInterestRate: Double? = null,
    @SerializedName("final_interest_rate")
    var finalInterestRate: Double? = null,
    @SerializedName("approved_loan_amount")
    var approvedLoanAmount: Double? = null,
    @SerializedName("custom_interest_rate")
    var customInterestRate: Double? = null,
    @SerializedName("disbursed_amount")
    var disbursedAmount: Double? = null,
    @SerializedName("approved_processing_fee")
    var approvedProcessingFee: Double? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("modified_by")
    var modifiedBy: Int? = null,
    @SerializedName("processing_fee_amount")
    var processingFeeAmount: Double? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("custom_processing_fee")
    var customProcessingFee: Double? = null,
    @SerializedName("modified_at")
    var modifiedAt: String? = null,
)
