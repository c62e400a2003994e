/*
 * Parses the EMI schedule response, stores it, publishes the schedule list and passes the raw list
 * on for next-EMI checks; loading is cleared first, whatever the outcome.
 */
package com.synolin.app.viewModel.loanDetail

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.getSchedule.GetScheduleRes
import com.synolin.app.model.getSchedule.ScheduleData

internal fun handleScheduleDataResult(model: ConsumerLoanViewModel, result: Result<Any>): Result<Any> {
    model.loading.postValue(false)
    return result.onSuccess {
        val scheduleRes = Gson().fromJson(it as String, GetScheduleRes::class.java)
        model.getScheduleRes = scheduleRes!!
        if (scheduleRes.statusCode == 200) {
            val list: List<ScheduleData> =
                scheduleRes.data?.scheduleData ?: emptyList()
            model._loanScheduleList.postValue(list)

            model.preCheckBeforeSetNextEMIData(scheduleRes.data?.scheduleData)
        }
    }.onFailure {
        Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
    }
}
