/*
 * Carries a personal loan application. Gson maps each property to the JSON key in its
 * SerializedName, and the Parcelable implementation lets the same object travel inside an Intent
 * or Bundle. writeToParcel and createFromParcel must agree on one field order: nineteen strings,
 * the document list, the credit score, then the two nullable flags. Every property is mutable and
 * has a default, so the object can be built empty and filled one field at a time.
 */
package com.synolin.app.model.applyLoan.personal

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, copy and toString cover all 23 properties, so toString
 * prints every value, including the PAN and Aadhaar numbers.
 */
data class ApplyPersonalLoanReq(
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
    @SerializedName("pan_verified") var panVerified: Boolean? = null
) : Parcelable {

    // Each field is written in declaration order. Adding, removing or moving a field means making
    // the same change at the same position in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so each unset string
        // survives the round trip.
        parcel.writeString(name)
        parcel.writeString(desireAmount)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(annualIncome)
        parcel.writeString(dateOfBirth)
        parcel.writeString(gender)
        parcel.writeString(address)
        parcel.writeString(companyName)
        parcel.writeString(companyAddress)
        parcel.writeString(designation)
        parcel.writeString(purposeOfLoan)
        parcel.writeString(panNumber)
        parcel.writeString(panFile)
        parcel.writeString(aadhaarNumber)
        parcel.writeString(aadhaarFile)
        parcel.writeString(proofType)
        parcel.writeString(documentType)
        parcel.writeString(loanType)
        // documentFile can never be null, so the list is always written with its size, and
        // createStringArrayList on the reading side never returns null, which the !! there relies
        // on; an empty list comes back empty.
        parcel.writeStringList(documentFile)
        parcel.writeString(creditScore)
        // Nullable booleans are written as a presence flag followed by the value
        val aadhaarVerified = this.aadhaarVerified
        // Null writes [0], true writes [1, 1] and false writes [1, 0], so the reader consumes a
        // second int only after a 1.
        if (aadhaarVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (aadhaarVerified) 1 else 0)
        }
        // Uses the same scheme as aadhaarVerified and must come after it, because the reader takes
        // the two flags in this order.
        val panVerified = this.panVerified
        if (panVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (panVerified) 1 else 0)
        }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through the static field CREATOR, which naming the companion this
    // way provides.
    companion object CREATOR : Parcelable.Creator<ApplyPersonalLoanReq> {
        /**
         * For example, with aadhaarVerified true and panVerified null, the tail of the parcel
         * holds 1, 1, 0: the first test reads 1, the next read gives 1 so the value is true, and
         * the final 0 yields null without a further read.
         */
        override fun createFromParcel(parcel: Parcel): ApplyPersonalLoanReq {
            // Arguments are positional and must match the write order exactly. Any shift misreads
            // every later field.
            return ApplyPersonalLoanReq(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ApplyPersonalLoanReq?> {
            // Returns an array of the requested size filled with nulls, for the platform to fill.
            return arrayOfNulls(size)
        }
    }
}
