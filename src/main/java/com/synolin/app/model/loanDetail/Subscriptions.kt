/*
 * Subscriptions holds a subscription id, a Razorpay subscription id and a status, all mapped from
 * JSON by Gson. It implements Parcelable, with the write order in writeToParcel matching the read
 * order in CREATOR.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Subscriptions(
        @SerializedName("subscription_id")
        var subscriptionId: Int? = null,

        @SerializedName("razorpay_subscription_id")
        var razorpaySubscriptionId: String? = null,

        @SerializedName("status")
        var status: String? = null

) : Parcelable {

    // The nullable id is written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy allows the nullable var to be smart-cast for writeInt.
        val subscriptionId = subscriptionId
        if (subscriptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionId)
        }
        parcel.writeString(razorpaySubscriptionId)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subscriptions> {
        override fun createFromParcel(parcel: Parcel): Subscriptions {
            // The first readInt is the presence flag, and the id int is read only when that flag
            // is nonzero. After that, the two strings are read in their written order.
            return Subscriptions(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Subscriptions?> {
            return arrayOfNulls(size)
        }
    }

}
