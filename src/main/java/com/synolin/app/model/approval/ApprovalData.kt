/*
 * Holds loan approval figures that Gson maps from JSON under the serialized names, and makes them
 * Parcelable so they can be passed between Android components. writeToParcel emits each field in
 * declaration order and createFromParcel reads them back in that same order. Any field that is
 * added, removed or reordered must be changed in both places, or every later field will be read
 * from the wrong position.
 */
package com.synolin.app.model.approval

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApprovalData(
    @SerializedName("loan_amount")
    var loanAmount: Double? = null,
    @SerializedName("emi")
    var emi: Double? = null,
    @SerializedName("tenure_months")
    var tenureMonths: Int? = null,
    @SerializedName("interest_rate")
    var interestRate: Double? = null,
    @SerializedName("charges")
    var charges: Double? = null,
    @SerializedName("gst_charge")
    var gstCharge: Double? = null
) : Parcelable{

    // Each nullable field is written as a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for
        // writeDouble, and the same pattern repeats for every field below.
        val loanAmount = this.loanAmount
        if (loanAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loanAmount)
        }
        val emi = this.emi
        if (emi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(emi)
        }
        val tenureMonths = this.tenureMonths
        if (tenureMonths == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Tenure is an Int, so it is written with writeInt, and createFromParcel must pair it
            // with readInt.
            parcel.writeInt(tenureMonths)
        }
        val interestRate = this.interestRate
        if (interestRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(interestRate)
        }
        val charges = this.charges
        if (charges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(charges)
        }
        val gstCharge = this.gstCharge
        if (gstCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gstCharge)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ApprovalData> {
        override fun createFromParcel(parcel: Parcel): ApprovalData {
            // Each flag is read before its value: a null loanAmount wrote only a 0, so readDouble
            // is skipped and the next readInt lands on the emi flag.
            return ApprovalData(
                loanAmount = if (parcel.readInt() != 0) parcel.readDouble() else null,
                emi = if (parcel.readInt() != 0) parcel.readDouble() else null,
                tenureMonths = if (parcel.readInt() != 0) parcel.readInt() else null,
                interestRate = if (parcel.readInt() != 0) parcel.readDouble() else null,
                charges = if (parcel.readInt() != 0) parcel.readDouble() else null,
                gstCharge = if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<ApprovalData?> {
            return arrayOfNulls(size)
        }
    }
}
