/*
 * Holds one document record that Gson fills from JSON keys such as "document_type", and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the id as a presence flag
 * plus a value, then six strings in declaration order. The Parcel constructor reads them back in
 * that same order, so both must change together. CREATOR builds instances through that
 * constructor.
 */
package com.synolin.app.model.loanDetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Documents(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("document_type")
	var documentType: String? = null,

	@field:SerializedName("document_number")
	var documentNumber: String? = null,

	@field:SerializedName("proof_type")
	var proofType: String? = null,

	@field:SerializedName("document_file")
	var documentFile: String? = null,

	@field:SerializedName("status")
	var status: String? = null,

	@field:SerializedName("remarks")
	var remarks: String? = null
) : Parcelable {
	// A presence flag precedes the nullable id
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val id = this.id
		// A null id writes only the flag 0, so the reader skips the second readInt; for example,
		// id 7 writes 1 and then 7.
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(documentType)
		parcel.writeString(documentNumber)
		parcel.writeString(proofType)
		parcel.writeString(documentFile)
		parcel.writeString(status)
		parcel.writeString(remarks)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Documents> {
		override fun createFromParcel(parcel: Parcel): Documents {
			return Documents(parcel)
		}

		override fun newArray(size: Int): Array<Documents?> {
			return arrayOfNulls(size)
		}
	}
}
