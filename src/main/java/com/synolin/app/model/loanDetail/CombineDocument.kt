/*
 * A plain Gson-mapped record of a document's type, file and status, with no Parcelable support.
 */
package com.synolin.app.model.loanDetail

import com.google.gson.annotations.SerializedName

data class CombineDocument(
    @SerializedName("document_type") var documentType: String? = null,
    @SerializedName("document_file") var documentFile: String? = null,
    @SerializedName("status") var status: String? = null)
