/*
 * Holds a loan's EMI breakdown, filled by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must stay mirror images,
 * because the reader takes values strictly in the order the writer wrote them. Adding, removing or
 * reordering a property therefore means changing both methods together. Schedule entries are
 * written and read through Schedule's own parcel methods, between monthlyEmi and totalInterest.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmiInfo(
    @field:SerializedName("loan_amount")
    var loanAmount: Double? = null,
    @field:SerializedName("processing_fee")
    var processingFee: Double? = null,
    @field:SerializedName("total_principal")
    var totalPrincipal: Double? = null,
    @field:SerializedName("monthly_emi")
    var monthlyEmi: Double? = null,
    @field:SerializedName("schedule")
    var schedule: ArrayList<Schedule> = ArrayList(),
    @field:SerializedName("total_interest")
    var totalInterest: Double? = null,
    @field:SerializedName("total_payment")
    var totalPayment: Double? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value;
    // the schedule list is written as its size followed by each entry.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying into a local val lets the compiler smart-cast the mutable property to a non-null
        // Double for writeDouble.
        val loanAmount = this.loanAmount
        if (loanAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loanAmount)
        }
        val processingFee = this.processingFee
        if (processingFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(processingFee)
        }
        val totalPrincipal = this.totalPrincipal
        if (totalPrincipal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrincipal)
        }
        val monthlyEmi = this.monthlyEmi
        if (monthlyEmi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyEmi)
        }
        val schedule = this.schedule
        // The count is written first so the reader knows how many entries follow; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(schedule.size)
        for (item in schedule) {
            // Entries are written inline with no marker of their own, so Schedule's read must
            // consume exactly what its write produced.
            item.writeToParcel(parcel, flags)
        }
        val totalInterest = this.totalInterest
        if (totalInterest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalInterest)
        }
        val totalPayment = this.totalPayment
        if (totalPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPayment)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmiInfo> {
        override fun createFromParcel(parcel: Parcel): EmiInfo {
            // Arguments are positional and each read moves the parcel forward, so their order must
            // match writeToParcel. For example, flags 1 then 0 read a double into loanAmount and
            // leave processingFee null without reading a double for it.
            return EmiInfo(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                ArrayList<Schedule>().apply {
                    repeat(parcel.readInt()) { add(Schedule.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<EmiInfo?> {
            return arrayOfNulls(size)
        }

    }
}
