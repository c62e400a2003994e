/*
 * Parses the loan submission reply and, on a 200 status, posts the applicant id so observers learn
 * the application went through; a failed call posts an alert instead.
 */
package com.synolin.app.viewModel.applyLoan

import android.util.Log

import com.google.gson.Gson
import com.synolin.app.model.loanApplicant.SubmitLoanDataRes

suspend fun ApplyLoanViewModel.handleSendDataResult(result: Result<String>) {
    result.onSuccess { response ->
        val sendData = Gson().fromJson(response, SubmitLoanDataRes::class.java)
        if (sendData.statusCode == 200) {
            _successfullyApplied.postValue(sendData.data?.applicantDetails?.id.toString())
        }
    }.onFailure { error ->
        Log.e("ApplyLoanViewModel", "sendDataOnServer():Failed : " + (error.message ?: "Failed to get data"))
        _alert.postValue(error.message ?: "Failed to get data")
    }
}
