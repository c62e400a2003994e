/*
 * Parses a statement-generation response and posts either a download URL or an alert; a failure
 * posts an empty URL instead.
 */
package com.synolin.app.viewModel.loanDetail

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.downloadStatement.DownloadStatementRes

internal fun handleGenerateStatementResult(result: Result<Any>, model: ConsumerLoanViewModel) =
    result.onSuccess {
        Log.e("ConsumerLoanViewModel", "response: $it")
        val statementRes = Gson().fromJson(it as String, DownloadStatementRes::class.java)
        if (statementRes.statusCode == 200) {
            val url = statementRes.data?.url
            Log.e("ConsumerLoanViewModel", "url : $url")
            // isNullOrEmpty covers both a missing data block and a blank URL, so data.url = ""
            // takes the alert branch.
            if (url.isNullOrEmpty().not()) {
                model._statementUrl.postValue(url)
            } else {
                // API succeeded but URL is empty: show error to user
                Log.w("ConsumerLoanViewModel", "Successful response but empty URL")
                model._alert.postValue("Statement generated but download link is unavailable. Please contact support.")
            }
        } else {
            model._alert.postValue(statementRes.message)
        }
    }.onFailure {
        // The success path never posts an empty URL, so an empty value here marks failure.
        model._statementUrl.postValue("")
        Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
    }
