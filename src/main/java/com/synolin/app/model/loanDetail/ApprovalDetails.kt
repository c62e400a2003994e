/*
 * Carries an applicant's approval record (ids, amounts, rate, fee and tenure), which Gson reads
 * from JSON and which is sent between Android components as a Parcelable. Every field is nullable,
 * so each one goes into the parcel as an int flag, 0 for absent and 1 for present, followed by its
 * value when present. The Parcel constructor reads all seven fields back in the same order, and
 * CREATOR calls that constructor. Reordering or retyping a field on only one side shifts every
 * later read.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApprovalDetails(

    @SerializedName("id") var id: Int? = null,
    @SerializedName("applicant_id") var applicantId: Int? = null,
    @SerializedName("user_accepted_amount") var userAcceptedAmount: Double? = null,
    @SerializedName("disbursed_amount") var disbursedAmount: Double? = null,
    @SerializedName("approved_interest_rate") var approvedInterestRate: Double? = null,
    @SerializedName("approved_processing_fee") var approvedProcessingFee: Double? = null,
    @SerializedName("approved_tenure_months") var approvedTenureMonths: Int? = null,

    ):Parcelable {

    // Nullable numbers are stored as a presence flag followed by the value
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id and applicantId, then the four Doubles, then approvedTenureMonths. Ints go through
     * writeInt and amounts through writeDouble, matching the readInt and readDouble pairs in the
     * constructor. For example, a record with only disbursedAmount set to 2500.0 writes 0, 0, 0,
     * 1, 2500.0, 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, p1: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.id!!)
        }
        if (applicantId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.applicantId!!)
        }
        if (userAcceptedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(userAcceptedAmount!!)
        }
        if (disbursedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(disbursedAmount!!)
        }
        if (approvedInterestRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(approvedInterestRate!!)
        }
        if (approvedProcessingFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(approvedProcessingFee!!)
        }
        if (approvedTenureMonths == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.approvedTenureMonths!!)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalDetails> =
            object : Parcelable.Creator<ApprovalDetails> {

                override fun createFromParcel(source: Parcel): ApprovalDetails =
                    ApprovalDetails(
                        source
                    )

                override fun newArray(size: Int): Array<ApprovalDetails?> =
                    arrayOfNulls(size)

            }
    }

}
