/*
 * Holds the schedule and counters of an e-mandate payment track that Gson parses, and makes it
 * Parcelable. writeToParcel emits three strings, then four nullable counts, each as a flag and an
 * optional value, then latestPaidAt. The Parcel constructor must read the same sequence, because a
 * Parcel carries no field names and any mismatch shifts every later value.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EMandatePaymentTrack(

	@field:SerializedName("start_at")
	var startAt: String? = null,

	@field:SerializedName("end_at")
	var endAt: String? = null,

	@field:SerializedName("charge_at")
	var chargeAt: String? = null,

	@field:SerializedName("auth_attempts")
	var authAttempts: Int? = null,

	@field:SerializedName("paid_count")
	var paidCount: Int? = null,

	@field:SerializedName("total_count")
	var totalCount: Int? = null,

	@field:SerializedName("remaining_count")
	var remainingCount: Int? = null,

	@field:SerializedName("latest_paid_at")
	var latestPaidAt: String? = null
) : Parcelable {
	// Each nullable count is preceded by a presence flag
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(startAt)
		parcel.writeString(endAt)
		parcel.writeString(chargeAt)
		writeNullableInt(parcel, authAttempts)
		writeNullableInt(parcel, paidCount)
		writeNullableInt(parcel, totalCount)
		writeNullableInt(parcel, remainingCount)
		parcel.writeString(latestPaidAt)
	}

	/**
	 * Writes 0 for null, or 1 followed by the value. For example, a paidCount of 3 becomes 1, 3,
	 * while a null totalCount becomes just 0, which matches the reader's readInt checks.
	 */
	private fun writeNullableInt(parcel: Parcel, value: Int?) {
		if (value == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(value)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android finds this companion by the name CREATOR when it unparcels instances.
	 */
	companion object CREATOR : Parcelable.Creator<EMandatePaymentTrack> {
		override fun createFromParcel(parcel: Parcel): EMandatePaymentTrack {
			return EMandatePaymentTrack(parcel)
		}

		override fun newArray(size: Int): Array<EMandatePaymentTrack?> {
			return arrayOfNulls(size)
		}
	}
}
