/*
 * Holds an applicant's bank account details, which Gson maps from JSON and which are passed
 * between Android components as a Parcelable. The two Int ids are flagged in the same way as the
 * other models. The four strings are written directly, because Parcel strings carry null on their
 * own. The Parcel constructor reads the fields back in the same order, and CREATOR calls that
 * constructor.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BankAccounts (

    @SerializedName("id") var id: Int? = null,
    @SerializedName("applicant_id") var applicantId: Int? = null,
    @SerializedName("account_number") var accountNumber: String? = null,
    @SerializedName("account_holder_name") var accountHolderName: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("ifsc_code") var ifscCode: String? = null

    ):Parcelable{

    // Nullable numbers are stored as a presence flag followed by the value
    constructor(source: Parcel) : this(

        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, applicantId, accountNumber, accountHolderName, bankName, then ifscCode.
     * Because all four strings share a type, swapping any two string writes would silently swap
     * those fields on read.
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
        dest.writeString(this.accountNumber)
        dest.writeString(this.accountHolderName)
        dest.writeString(this.bankName)
        dest.writeString(this.ifscCode)


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccounts> =
            object : Parcelable.Creator<BankAccounts> {

                override fun createFromParcel(source: Parcel): BankAccounts =
                    BankAccounts(
                        source
                    )

                override fun newArray(size: Int): Array<BankAccounts?> =
                    arrayOfNulls(size)

            }
    }

}
