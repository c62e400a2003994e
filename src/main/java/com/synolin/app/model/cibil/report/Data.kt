/*
 * Wraps report_details; stays null when the reply lacks that key.
 */
package com.synolin.app.model.cibil.report

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("report_details")
    var reportDetails: ReportDetails? = null
)
