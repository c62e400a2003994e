/*
 * Schedule rows of a loan; null, not empty, when schedule_data is absent.
 */
package com.synolin.app.model.getSchedule

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("schedule_data")
    var scheduleData: ArrayList<ScheduleData>? = null
)
