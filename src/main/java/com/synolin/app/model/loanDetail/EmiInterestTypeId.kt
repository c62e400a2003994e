/*
 * Holds an EMI interest type's id, name and code, filled from JSON by Gson and passable as a
 * Parcelable. CREATOR reads the id flag, the id, the name and the code in the same order that
 * writeToParcel writes them.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmiInterestTypeId(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("code")
    var code: String? = null
) : Parcelable {

    // A nullable id is written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Parcel strings carry their own null marker, so name and code need no presence flag, and
        // a null reads back as null.
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmiInterestTypeId> {
        override fun createFromParcel(parcel: Parcel): EmiInterestTypeId {
            return EmiInterestTypeId(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmiInterestTypeId?> {
            return arrayOfNulls(size)
        }

    }
}
