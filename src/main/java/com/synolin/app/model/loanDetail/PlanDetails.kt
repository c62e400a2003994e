/*
 * Holds a plan id, a Razorpay plan id and a list of Subscriptions, with Gson key mapping and
 * Parcelable support. The list is written as a count followed by each element, and
 * createFromParcel reads that count back to know how many elements to rebuild.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PlanDetails(
	@SerializedName("plan_id")
	var planId: Int? = null,

	@SerializedName("razorpay_plan_id")
	var razorpayPlanId: String? = null,

	@SerializedName("subscriptions")
	var subscriptions: ArrayList<Subscriptions> = ArrayList()
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable plan id is written as a presence flag followed by the value
		val planId = planId
		if (planId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(planId)
		}
		parcel.writeString(razorpayPlanId)
		// The size goes first so the reader knows how many elements follow; an empty list writes
		// only 0.
		parcel.writeInt(subscriptions.size)
		for (subscription in subscriptions) {
			// Each element writes its fields inline into the same parcel, directly after this
			// class's own fields.
			subscription.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PlanDetails> {
		override fun createFromParcel(parcel: Parcel): PlanDetails {
			val planId = if (parcel.readInt() == 0) null else parcel.readInt()
			val razorpayPlanId = parcel.readString()
			val count = parcel.readInt()
			// Sizing the list with count up front avoids regrowth while the elements are read.
			val subscriptions = ArrayList<Subscriptions>(count)
			for (i in 0 until count) {
				// Elements are read in sequence, and each one must consume exactly its own data
				// before the next one starts.
				subscriptions.add(Subscriptions.CREATOR.createFromParcel(parcel))
			}
			return PlanDetails(planId, razorpayPlanId, subscriptions)
		}

		override fun newArray(size: Int): Array<PlanDetails?> {
			return arrayOfNulls(size)
		}
	}
}
