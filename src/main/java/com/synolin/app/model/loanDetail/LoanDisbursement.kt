/*
 * Holds one loan disbursement record that Gson fills from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. A Parcel stores no field names, so writeToParcel and
 * createFromParcel must handle the fields in the same order. The three nullable numbers each carry
 * an int flag before their value, while strings are written directly.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Gson or a caller can leave any of the eleven fields out.
 */
data class LoanDisbursement(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("applicant_id")
    var applicantId: Int? = null,

    @SerializedName("payment_date")
    var paymentDate: String? = null,

    @SerializedName("transferred_amount")
    var transferredAmount: Double? = null,

    @SerializedName("payment_type")
    var paymentType: String? = null,

    @SerializedName("bank_name")
    var bankName: String? = null,

    @SerializedName("account_number")
    var accountNumber: String? = null,

    @SerializedName("account_holder_name")
    var accountHolderName: String? = null,

    @SerializedName("payment_file")
    var paymentFile: String? = null,

    @SerializedName("ifsc_code")
    var ifscCode: String? = null,

    @SerializedName("remarks")
    var remarks: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        val id = id
        if (id == null) {
            // For example, id = 7 writes 1 then 7, while a null id writes only 0, so the reader
            // takes one or two ints depending on the flag.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val applicantId = applicantId
        if (applicantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(applicantId)
        }
        parcel.writeString(paymentDate)
        val transferredAmount = transferredAmount
        if (transferredAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This slot holds a double, so createFromParcel must read it with readDouble rather
            // than readInt.
            parcel.writeDouble(transferredAmount)
        }
        parcel.writeString(paymentType)
        parcel.writeString(bankName)
        parcel.writeString(accountNumber)
        parcel.writeString(accountHolderName)
        parcel.writeString(paymentFile)
        parcel.writeString(ifscCode)
        // Strings need no presence flag because writeString and readString encode null themselves.
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanDisbursement> {
        override fun createFromParcel(parcel: Parcel): LoanDisbursement {
            // The arguments are positional and must match the write order; each readInt() == 0
            // check consumes the flag before the value is read.
            return LoanDisbursement(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies the empty, null-filled array that Parcelable array handling requires.
         */
        override fun newArray(size: Int): Array<LoanDisbursement?> {
            return arrayOfNulls(size)
        }
    }
}
