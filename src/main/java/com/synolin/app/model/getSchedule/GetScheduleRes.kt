/*
 * Gson reads the usual status fields; with no "data" key, data keeps the empty Data() built by the
 * default constructor.
 */
package com.synolin.app.model.getSchedule

import com.google.gson.annotations.SerializedName

data class GetScheduleRes(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: Data? = Data()
)
