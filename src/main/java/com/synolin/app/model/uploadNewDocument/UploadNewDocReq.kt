package com.synolin.app.model.uploadNewDocument

import com.google.gson.annotations.SerializedName

/**
 * Keys as in loanDetail.Documents, plus action ("ADD").
 */
data class UploadNewDocReq(
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("document_type")
    var documentType: String? = null,
    @SerializedName("proof_type")
    var proofType: String? = null,
    @SerializedName("document_number")
    var documentNumber: String? = null,
    @SerializedName("document_file")
    var documentFile: ArrayList<String> = ArrayList(),
    @SerializedName("remarks")
    var remarks: String? = null
)
