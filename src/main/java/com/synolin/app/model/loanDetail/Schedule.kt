/*
 * Schedule holds one row of a schedule (a label, a month, amounts, a status and an expanded flag),
 * filled from JSON by Gson through the SerializedName keys. It also implements Parcelable so a row
 * can travel between Android components. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, because a Parcel stores only values in sequence and has no
 * field names. Any field that is added, removed or reordered has to change in both places
 * together.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. A JSON object that
 * lacks a key therefore leaves that property null, or false for isExpanded.
 */
data class Schedule(

        @SerializedName("label")
        var label: String? = null,

        @SerializedName("month")
        var month: String? = null,

        @SerializedName("principal_paid")
        var principalPaid: Double? = null,

        @SerializedName("interest_paid")
        var interestPaid: Double? = null,

        @SerializedName("emi")
        var emi: Double? = null,

        @SerializedName("balance")
        var balance: Double? = null,

        @SerializedName("show_balance")
        var showBalance: Double? = null,

        @SerializedName("show_principal_paid")
        var showPrincipalPaid: Double? = null,

        @SerializedName("show_interest_paid")
        var showInterestPaid: Double? = null,

        @SerializedName("show_emi")
        var showEmi: Double? = null,

        @SerializedName("status")
        var status: String? = null,

        @SerializedName("isExpanded")
        var isExpanded : Boolean = false

) : Parcelable {

    // Nullable doubles are written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(month)
        // The property is a var, so it cannot be smart-cast to non-null. Copying it into a local
        // val lets writeDouble receive a plain Double and reads the property only once.
        val principalPaid = principalPaid
        if (principalPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(principalPaid)
        }
        val interestPaid = interestPaid
        if (interestPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(interestPaid)
        }
        val emi = emi
        if (emi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(emi)
        }
        val balance = balance
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        val showBalance = showBalance
        if (showBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(showBalance)
        }
        val showPrincipalPaid = showPrincipalPaid
        if (showPrincipalPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(showPrincipalPaid)
        }
        val showInterestPaid = showInterestPaid
        if (showInterestPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(showInterestPaid)
        }
        val showEmi = showEmi
        if (showEmi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(showEmi)
        }
        // The status string follows the eight flagged doubles, and it is read back in that same
        // position.
        parcel.writeString(status)
        // The Boolean is stored as 1 or 0, and createFromParcel maps any nonzero int back to true.
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    /**
     * A result of 0 declares that no file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the framework looks up a static field with that name
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule {
            // The arguments are positional and follow constructor order. For each double, a flag
            // of 0 yields null and no double is consumed, so the next readInt reads the following
            // field's flag.
            return Schedule(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }

}
