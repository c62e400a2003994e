/*
 * Handles the PAN validation response: only with status 200 and success true is the entered PAN
 * copied to verifiedPanCardNumber and marked verified; otherwise the server or exception message
 * is posted as an alert.
 */
package com.synolin.app.viewModel.applyLoan

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.validatePan.ValidatePanRes

internal fun ApplyLoanViewModel.validatePanNumberResult(result: Result<String>) {
    val panFailed = result.exceptionOrNull()

    if (panFailed == null) {
        val data = result.getOrNull()
        val panRes = Gson().fromJson(data, ValidatePanRes::class.java)

        if (panRes.statusCode == 200 &&
            panRes.success == true
        ) {
            // These assignments use value directly, so this must run on the main thread.
            verifiedPanCardNumber.value = panCardNumber.value
            isPanVerified.value = true
            _panVerifiedStatus.postValue(true)
        } else {
            _alert.postValue("${panRes.message}")
        }
    } else {
        Log.e(
            "ApplyLoanViewModel",
            "validatePanNumber():Failed : ${panFailed.message ?: "Failed to get data"}"
        )
        _alert.postValue(panFailed.message ?: "Failed to get data")
    }
}
