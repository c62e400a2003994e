/*
 * Holds one option's id, name and code, filled from JSON keys by Gson and passed between Android
 * components as a Parcelable. The writeToParcel method and the Parcel constructor must stay in the
 * same order: id, then name, then code. CREATOR rebuilds an instance through that constructor.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AllowedEmiInterestTypes(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null
) : Parcelable {

    // Nullable numbers are stored as a presence flag followed by the value
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the Parcel constructor exactly: an id of 5 writes 1 and then
     * 5, while a null id writes only 0, so the reader skips the second int.
     */
    override fun writeToParcel(dest: Parcel, p1: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.id!!)
        }
        dest.writeString(this.name)
        dest.writeString(this.code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllowedEmiInterestTypes> =
            object : Parcelable.Creator<AllowedEmiInterestTypes> {

                override fun createFromParcel(source: Parcel): AllowedEmiInterestTypes =
                    AllowedEmiInterestTypes(
                        source
                    )

                override fun newArray(size: Int): Array<AllowedEmiInterestTypes?> =
                    arrayOfNulls(size)

            }
    }
}
