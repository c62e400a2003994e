package com.synolin.app.model.applyLoan.personal

import com.google.gson.annotations.SerializedName

/**
 * ApplyPersonalLoanReq for a loan against property: the same fields in the same order, plus the
 * uploaded property documents.
 */
data class ApplyLAPPersonalLoanReq(
    @SerializedName("name") var name: String? = null,
    @SerializedName("desired_loan") var desireAmount: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("annual_income") var annualIncome: String? = null,
    @SerializedName("date_of_birth") var dateOfBirth: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("company_address") var companyAddress: String? = null,
    @SerializedName("designation") var designation: String? = null,
    @SerializedName("purpose_of_loan") var purposeOfLoan: String? = null,
    @SerializedName("pan_number") var panNumber: String? = null,
    @SerializedName("pan_file") var panFile: String? = null,
    @SerializedName("aadhaar_number") var aadhaarNumber: String? = null,
    @SerializedName("aadhaar_file") var aadhaarFile: String? = null,
    @SerializedName("proof_type") var proofType: String? = null,
    @SerializedName("document_type") var documentType: String? = null,
    @SerializedName("loan_type") var loanType: String? = null,
    @SerializedName("document_file") var documentFile: ArrayList<String> = ArrayList(),
    @SerializedName("credit_score") var creditScore: String? = null,
    @SerializedName("aadhaar_verified") var aadhaarVerified: Boolean? = null,
    @SerializedName("pan_verified") var panVerified: Boolean? = null,
    @SerializedName("property_document_file") var propertyDocumentFile: ArrayList<String>? = null
)
