/*
 * Parses a foreclosure-amount response and hands its data to the view model only on status 200;
 * other statuses change nothing, and failures are only logged.
 */
package com.synolin.app.viewModel.loanDetail

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.getLoanForeclose.LoanForeCloseRes

internal fun handleForeCloseAmountResult(result: Result<Any>, model: ConsumerLoanViewModel) =
    result.onSuccess {
        val foreCloseRes = Gson().fromJson(it as String, LoanForeCloseRes::class.java)
        if (foreCloseRes.statusCode == 200) {
            model.setForeCloseAmount(foreCloseRes.data)
        }
    }.onFailure {
        Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
    }
