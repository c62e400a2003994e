/*
 * One uploaded file's object URL, one per FileUploadRes data entry.
 */
package com.synolin.app.model.fileUpload

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("s3_object_url")
    var s3ObjectUrl: String? = null
)
