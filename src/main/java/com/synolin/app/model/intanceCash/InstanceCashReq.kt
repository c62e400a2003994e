/*
 * Request body that Gson serializes with an applicant's loan terms. Interest rate, processing fee
 * and tenure each come as an approved value alongside other variants, plus accepted and approved
 * amounts and EMI settings.
 */
package com.synolin.app.model.intanceCash

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts as null, and a default Gson instance skips null fields, so
 * any term left unset is absent from the JSON.
 */
data class InstanceCashReq(
    @SerializedName("applicant_id")
    var applicantId: Int?=null,
    @SerializedName("approved_interest_rate")
    var approvedInterestRate: Double?=null,
    @SerializedName("final_interest_rate")
    var finalInterestRate: Double?=null,
    @SerializedName("custom_interest_rate")
    var customInterestRate: Double?=null,
    @SerializedName("approved_processing_fee")
    var approvedProcessingFee: Double?=null,
    @SerializedName("processing_fee_amount")
    var processingFeeAmount: Double?=null,
    @SerializedName("custom_processing_fee")
    var customProcessingFee: Double?=null,
    @SerializedName("approved_tenure_months")
    var approvedTenureMonths: Int?=null,
    @SerializedName("final_tenure_months")
    var finalTenureMonths: Int?=null,
    @SerializedName("emi_interest_type_id")
    var emiInterestTypeId: Int?=null,
    @SerializedName("user_accepted_amount")
    var userAcceptedAmount: Double?=null,
    @SerializedName("approved_loan_amount")
    var approvedLoanAmount: Double?=null,
    @SerializedName("emi_interval_type")
    var emiIntervalType: String?=null
)
