package com.synolin.app.model.fileUpload

import com.google.gson.annotations.SerializedName

/**
 * data holds one entry per uploaded file, in the order sent. An absent "data" key gives an empty
 * list.
 */
data class FileUploadRes(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList()
)
