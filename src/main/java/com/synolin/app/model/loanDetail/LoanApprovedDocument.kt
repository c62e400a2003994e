/*
 * Describes an approved loan document, filled from JSON by Gson. It goes through a Parcel with the
 * same field order on write and on read.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoanApprovedDocument(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("document_name")
    var documentName: String? = null,
    @field:SerializedName("document_file")
    var documentFile: String? = null,
    @field:SerializedName("is_deleted")
    var isDeleted: Boolean? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(documentName)
        parcel.writeString(documentFile)
        val isDeleted = this.isDeleted
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag, so a present false writes 1 then 0,
            // while a missing value writes a single 0.
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanApprovedDocument> {
        override fun createFromParcel(parcel: Parcel): LoanApprovedDocument {
            // On read, a flag of 1 is followed by the stored int, so 1,1 gives true and 1,0 gives
            // false; a flag of 0 gives null and reads nothing more.
            return LoanApprovedDocument(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<LoanApprovedDocument?> {
            return arrayOfNulls(size)
        }

    }
}
