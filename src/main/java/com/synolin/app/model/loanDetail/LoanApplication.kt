/*
 * Holds one loan application as received from a JSON API, with Gson mapping each snake_case key
 * onto a nullable Kotlin property, and flattens it into an Android Parcel and rebuilds it from
 * one. writeToParcel and CREATOR.createFromParcel form a matched pair over one positional byte
 * stream: the reader takes values back in exactly the order the writer emitted them and passes
 * them to the constructor by position. Nullable numbers, booleans and nested objects carry an
 * extra int marker ahead of the value. Each list carries a length ahead of its elements. Any
 * added, removed or reordered property must be changed in the constructor, the writer and the
 * reader together, or every later read shifts and yields wrong values.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Scalar properties default to null, meaning "not sent". Lists default to empty, and emiInfo,
 * eMandatePaymentTrack and emiInterestTypeId default to fresh instances, so an object built
 * without arguments has no null collections. Because every parameter has a default, Kotlin also
 * emits a no-argument constructor, which lets Gson create the instance before filling fields.
 */
data class LoanApplication(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("loan_uid") var loanUid: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("annual_income") var annualIncome: Double? = null,
    @SerializedName("desired_loan") var desiredLoan: Double? = null,
    @SerializedName("date_of_birth") var dateOfBirth: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("company_address") var companyAddress: String? = null,
    @SerializedName("designation") var designation: String? = null,
    @SerializedName("purpose_of_loan") var purposeOfLoan: String? = null,
    @SerializedName("remarks") var remarks: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("modified_at") var modifiedAt: String? = null,
    @SerializedName("is_deleted") var isDeleted: Boolean? = null,
    @SerializedName("deleted_at") var deletedAt: String? = null,
    @SerializedName("created_by") var createdBy: Int? = null,
    @SerializedName("modified_by") var modifiedBy: Int? = null,
    @SerializedName("loan_type") var loanType: String? = null,
    @SerializedName("approved_loan") var approvedLoan: Double? = null,
    @SerializedName("credit_score") var creditScore: String? = null,
    @SerializedName("credit_score_range_rate_id") var creditScoreRangeRateId: Int? = null,
    @SerializedName("credit_score_range_rate_percentage") var creditScoreRangeRatePercentage: Double? = null,
    @SerializedName("custom_rate_percentage") var customRatePercentage: Double? = null,
    @SerializedName("processing_fee_id") var processingFeeId: Int? = null,
    @SerializedName("processing_fee") var processingFee: Double? = null,
    @SerializedName("custom_processing_fee") var customProcessingFee: Double? = null,
    @SerializedName("tenure_months") var tenureMonths: Int? = null,
    @SerializedName("min_loan_amount") var minLoanAmount: Int? = null,
    @SerializedName("min_tenure_months") var minTenureMonths: Int? = null,
    @SerializedName("max_tenure_months") var maxTenureMonths: Int? = null,
    @SerializedName("tenure_months_steps") var tenureMonthsSteps: Int? = null,
    @SerializedName("effective_interest_rate") var effectiveInterestRate: Float? = null,
    @SerializedName("loan_acceptance_agreement_consent") var loanAcceptanceAgreementConsent: Boolean? = null,
    @SerializedName("loan_insurance_agreement_consent") var loanInsuranceAgreementConsent: Boolean? = null,
    @SerializedName("loan_policy_and_assignment_consent") var loanPolicyAndAssignmentConsent: Boolean? = null,
    @SerializedName("available_for_disbursement") var availableForDisbursement: Boolean? = null,
    @SerializedName("disbursement_apply_date") var disbursementApplyDate: String? = null,
    @SerializedName("is_disbursement_manual") var isDisbursementManual: Boolean? = null,
    @SerializedName("pan_verified") var panVerified: Boolean? = null,
    @SerializedName("aadhaar_verified") var aadhaarVerified: Boolean? = null,
    @SerializedName("is_cancelled") var isCancelled: Boolean? = null,



        @SerializedName("plan_details")
        var planDetails: ArrayList<PlanDetails> = arrayListOf(),
        @SerializedName("approval_details")
        var approvalDetails: ArrayList<ApprovalDetails> = arrayListOf(),
        @SerializedName("bank_accounts")
        var bankAccounts: ArrayList<BankAccounts> = arrayListOf(),
        @SerializedName("documents")
        var documents: ArrayList<Documents> = arrayListOf(),
        @SerializedName("loan_disbursement")
        var loanDisbursement: ArrayList<LoanDisbursement> = arrayListOf(),

        @SerializedName("allowed_emi_intervals")
        var allowedEmiIntervals: ArrayList<String> = arrayListOf(),
        @SerializedName("emi_info")
        var emiInfo: EmiInfo? = EmiInfo(),

        @SerializedName("charges")
        var charges: Double? = null,
        @SerializedName("processing_fee_charge")
        var processingFeeCharge: Double? = null,
        @SerializedName("other_charges")
        var otherCharges: Double? = null,

    @SerializedName("e_mandate_payment_track")
        var eMandatePaymentTrack: EMandatePaymentTrack? = EMandatePaymentTrack(),

        @SerializedName("loan_approved_document")
        var loanApprovedDocument: ArrayList<LoanApprovedDocument> = arrayListOf(),

    @SerializedName("allowed_emi_interest_types")
    var allowedEmiInterestTypes: ArrayList<AllowedEmiInterestTypes> = arrayListOf(),

    @SerializedName("emi_interest_type_id")
    var emiInterestTypeId: EmiInterestTypeId? = EmiInterestTypeId(),

    @SerializedName("emi_interval_type")
    var emiIntervalType: String? = null,
    @SerializedName("reason_to_cancel")
    var reasonToCancel: String? = null,
    @SerializedName("interval_step_for_ballooning")
    var intervalStepForBallooning: Int? = null,
    @SerializedName("interval_step_for_bullet")
    var intervalStepForBullet: Int? = null,

    @SerializedName("gst_charge")
    var gstCharge: Double? = null

) : Parcelable {
    // Returns 0 because no property holds a file descriptor, the only content flag Parcelable
    // defines.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every property in constructor order, which createFromParcel relies on since it
    // rebuilds the object purely by position. flags is forwarded unchanged to each nested
    // element's own writer.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker pattern: 0 alone means null, 1 is followed by the value. For example, id
        // = 42 writes the ints 1, 42, while a null id writes just 0. The reader then performs no
        // second read for it.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        // writeString encodes null by itself, so string properties need no separate marker.
        // readString returns null for them in the same positions.
        parcel.writeString(loanUid)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)

        // A Double is written at full width, so annualIncome round-trips exactly, for example
        // 1250000.5 comes back as 1250000.5.
        if (annualIncome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(annualIncome!!)
        }

        if (desiredLoan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(desiredLoan!!)
        }

        parcel.writeString(dateOfBirth)
        parcel.writeString(gender)
        parcel.writeString(address)
        parcel.writeString(companyName)
        parcel.writeString(companyAddress)
        parcel.writeString(designation)
        parcel.writeString(purposeOfLoan)
        parcel.writeString(remarks)
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(modifiedAt)

        // Booleans take two ints: the marker, then 1 for true or 0 for false. isDeleted = false
        // writes 1, 0, and the reader turns that into readInt() != 0, giving false. A null writes
        // only 0.
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted!!) 1 else 0)
        }

        // Sits between isDeleted and createdBy because that is its constructor position, and the
        // reader expects a string here.
        parcel.writeString(deletedAt)

        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdBy!!)
        }

        if (modifiedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modifiedBy!!)
        }

        // The string loanType is placed between modifiedBy and approvedLoan to follow the property
        // order, not grouped with the other strings.
        parcel.writeString(loanType)

        if (approvedLoan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(approvedLoan!!)
        }

        // creditScore is a string property, so it goes through writeString rather than a numeric
        // write.
        parcel.writeString(creditScore)

        if (creditScoreRangeRateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creditScoreRangeRateId!!)
        }

        if (creditScoreRangeRatePercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(creditScoreRangeRatePercentage!!)
        }

        if (customRatePercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(customRatePercentage!!)
        }

        if (processingFeeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(processingFeeId!!)
        }

        if (processingFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(processingFee!!)
        }

        if (customProcessingFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(customProcessingFee!!)
        }

        // The tenure and amount bounds are all Ints and share the same marker-plus-value layout. A
        // tenureMonths of 0 is therefore written as 1, 0, distinct from null, which is 0 alone.
        if (tenureMonths == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tenureMonths!!)
        }

        if (minLoanAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minLoanAmount!!)
        }

        if (minTenureMonths == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minTenureMonths!!)
        }

        if (maxTenureMonths == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxTenureMonths!!)
        }

        if (tenureMonthsSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tenureMonthsSteps!!)
        }

        // The only Float property, paired with readFloat on the reading side. Swapping either side
        // to a Double would misalign every later value.
        if (effectiveInterestRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(effectiveInterestRate!!)
        }

        // The three consent flags and availableForDisbursement keep the tri-state of Boolean?:
        // null, true and false each survive the round trip as distinct values.
        if (loanAcceptanceAgreementConsent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (loanAcceptanceAgreementConsent!!) 1 else 0)
        }

        if (loanInsuranceAgreementConsent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (loanInsuranceAgreementConsent!!) 1 else 0)
        }

        if (loanPolicyAndAssignmentConsent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (loanPolicyAndAssignmentConsent!!) 1 else 0)
        }

        if (availableForDisbursement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (availableForDisbursement!!) 1 else 0)
        }

        // Written between availableForDisbursement and isDisbursementManual to match the
        // constructor parameter order.
        parcel.writeString(disbursementApplyDate)

        if (isDisbursementManual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDisbursementManual!!) 1 else 0)
        }

        if (panVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (panVerified!!) 1 else 0)
        }

        if (aadhaarVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (aadhaarVerified!!) 1 else 0)
        }

        // isCancelled is the last scalar before the collections. From here on the stream holds
        // counts, nested objects and the trailing charges and steps.
        if (isCancelled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCancelled!!) 1 else 0)
        }

        // Each list is written as its size followed by each element's own writeToParcel output,
        // with no class name or per-element null marker. The matching CREATOR must consume exactly
        // the bytes each element writes. An empty list writes only 0.
        parcel.writeInt(planDetails.size)
        planDetails.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(approvalDetails.size)
        approvalDetails.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(bankAccounts.size)
        bankAccounts.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(documents.size)
        documents.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(loanDisbursement.size)
        loanDisbursement.forEach {
            it.writeToParcel(parcel, flags)
        }

        // writeStringList stores the count and each string. createStringArrayList reads it back as
        // a non-null list because this property is always a list here.
        parcel.writeStringList(allowedEmiIntervals)

        // The nested object's fields follow its marker directly. EmiInfo.CREATOR is called only
        // when the marker is 1, so a null emiInfo costs a single int.
        if (emiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emiInfo!!.writeToParcel(parcel, flags)
        }

        // charges, processingFeeCharge and otherCharges follow emiInfo in constructor order, each
        // as a marker plus a Double.
        if (charges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(charges!!)
        }

        if (processingFeeCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(processingFeeCharge!!)
        }

        if (otherCharges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(otherCharges!!)
        }

        // Same marker-then-nested-write layout as emiInfo. The reader calls
        // EMandatePaymentTrack.CREATOR only after reading a 1.
        if (eMandatePaymentTrack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eMandatePaymentTrack!!.writeToParcel(parcel, flags)
        }

        // loanApprovedDocument and allowedEmiInterestTypes come after the nested objects rather
        // than with the earlier lists, mirroring where they sit among the constructor parameters.
        parcel.writeInt(loanApprovedDocument.size)
        loanApprovedDocument.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(allowedEmiInterestTypes.size)
        allowedEmiInterestTypes.forEach {
            it.writeToParcel(parcel, flags)
        }

        // emiInterestTypeId holds an object, not a number, so its value is the nested object's own
        // parcel data.
        if (emiInterestTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emiInterestTypeId!!.writeToParcel(parcel, flags)
        }

        // These two strings precede the interval steps, which the reader repeats with two
        // readString calls at the same point.
        parcel.writeString(emiIntervalType)
        parcel.writeString(reasonToCancel)

        // The two interval steps are Int? values encoded with presence markers, so 0 and null stay
        // distinguishable.
        if (intervalStepForBallooning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intervalStepForBallooning!!)
        }

        if (intervalStepForBullet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intervalStepForBullet!!)
        }

        // gstCharge is the last value written. Anything appended later must also be read last in
        // createFromParcel.
        if (gstCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gstCharge!!)
        }
    }

    // Naming the companion CREATOR exposes the static CREATOR field through which the Android
    // framework finds the factory for this Parcelable type.
    companion object CREATOR : Parcelable.Creator<LoanApplication> {
        /**
         * Rebuilds the object by evaluating constructor arguments left to right, each consuming
         * the next values from the parcel. The argument list must line up one-to-one with the
         * writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LoanApplication {
            // Each `if (parcel.readInt() == 0) null else ...` first consumes the presence marker.
            // The value read is only taken when the marker is non-zero, matching the writer, which
            // writes no value after a 0.
            return LoanApplication(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                ArrayList<PlanDetails>().apply {
                    // repeat reads the element count once, then calls the element CREATOR that
                    // many times. A count of 3 builds three PlanDetails from consecutive parcel
                    // data, and a count of 0 leaves the list empty.
                    repeat(parcel.readInt()) {
                        add(PlanDetails.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<ApprovalDetails>().apply {
                    // ApprovalDetails elements follow immediately after the last PlanDetails, so
                    // any misread length in the previous list corrupts this one as well.
                    repeat(parcel.readInt()) {
                        add(ApprovalDetails.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<BankAccounts>().apply {
                    // The count read here is the bankAccounts size written by writeToParcel, in
                    // the same third-list position.
                    repeat(parcel.readInt()) {
                        add(BankAccounts.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<Documents>().apply {
                    // Documents are restored through their own CREATOR in the fourth list slot,
                    // matching the fourth size-prefixed block written.
                    repeat(parcel.readInt()) {
                        add(Documents.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<LoanDisbursement>().apply {
                    // LoanDisbursement elements are the last list before the string list, emiInfo
                    // and the three charges.
                    repeat(parcel.readInt()) {
                        add(LoanDisbursement.CREATOR.createFromParcel(parcel))
                    }
                },

                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else EmiInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else EMandatePaymentTrack.CREATOR.createFromParcel(parcel),

                ArrayList<LoanApprovedDocument>().apply {
                    // loanApprovedDocument is read after eMandatePaymentTrack, the same position
                    // in which writeToParcel emits its size and elements.
                    repeat(parcel.readInt()) {
                        add(LoanApprovedDocument.CREATOR.createFromParcel(parcel))
                    }
                },

                ArrayList<AllowedEmiInterestTypes>().apply {
                    // allowedEmiInterestTypes precede emiInterestTypeId, which is read next with
                    // its own presence marker.
                    repeat(parcel.readInt()) {
                        add(AllowedEmiInterestTypes.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else EmiInterestTypeId.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        /**
         * Used by the framework when unparcelling arrays of this type. The array starts filled
         * with nulls, and the framework fills each slot.
         */
        override fun newArray(size: Int): Array<LoanApplication?> {
            return arrayOfNulls(size)
        }
    }
}
