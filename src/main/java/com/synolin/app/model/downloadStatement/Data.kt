/*
 * Statement address returned in DownloadStatementRes.data; null when the key is absent.
 */
package com.synolin.app.model.downloadStatement

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("url")
    var url: String? = null
)
