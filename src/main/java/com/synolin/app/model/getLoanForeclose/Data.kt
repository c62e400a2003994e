/*
 * Holds a loan's foreclosure figures as six optional money amounts, which Gson fills from the JSON
 * keys named in the annotations. These figures can be passed between Android components inside a
 * Parcel. writeToParcel sends each field in declaration order through writeNullableDouble, and
 * Creator.createFromParcel reads them back in that same order, so the two sequences must stay
 * aligned. Adding, removing or reordering a field needs the same change in both places.
 */
package com.synolin.app.model.getLoanForeclose

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("foreclosure_amount") var foreclosureAmount: Double?=null,
                @SerializedName("principal_amount") var principalAmount: Double?=null,
                @SerializedName("foreclosure_processing_amount") var foreclosureProcessingAmount: Double?=null,
                @SerializedName("processing_fee") var processingFee: Double?=null,
                @SerializedName("other_charges") var otherCharges: Double?=null,
@SerializedName("total_charges") var totalCharges: Double?=null):Parcelable
{
        // Each nullable value is written as a presence flag followed by the double
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // This order must match the constructor argument order used in createFromParcel
                // below.
                writeNullableDouble(parcel, foreclosureAmount)
                writeNullableDouble(parcel, principalAmount)
                writeNullableDouble(parcel, foreclosureProcessingAmount)
                writeNullableDouble(parcel, processingFee)
                writeNullableDouble(parcel, otherCharges)
                writeNullableDouble(parcel, totalCharges)
        }

        private fun writeNullableDouble(parcel: Parcel, value: Double?) {
                if (value == null) {
                        // For example, null writes only the int 0, while 250.0 writes the int 1
                        // followed by 250.0.
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(value)
                }
        }

        override fun describeContents(): Int {
                // No file descriptors are written, so no special content flags are reported.
                return 0
        }

        class Creator : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                        // Kotlin evaluates arguments left to right, so each flag is read just
                        // before its own double. A 0 flag yields null without reading a double,
                        // which keeps the stream aligned.
                        return Data(
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble())
                }

                override fun newArray(size: Int): Array<Data?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Data> = Creator()
        }
}
