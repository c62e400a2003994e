/*
 * Parses the PAN upload reply: a 200 status starts the Aadhaar upload next, and any other status
 * or a failed call clears loading and posts an alert.
 */
package com.synolin.app.viewModel.applyLoan

import android.util.Log

import com.google.gson.Gson
import com.synolin.app.model.fileUpload.FileUploadRes

suspend fun ApplyLoanViewModel.handlePanUploadResult(result: Result<String>) {
    result.onSuccess { response ->
        val fileUploadRes = Gson().fromJson(response, FileUploadRes::class.java)
        if (fileUploadRes.statusCode == 200) {
            // The URL of the single uploaded PAN file is kept before the next upload begins.
            panDocumentName.value = fileUploadRes.data[0].s3ObjectUrl
            /** upload user aadhaar document. */
            uploadAadhaarDocument()
        } else {
            loading.postValue(false)
            _alert.postValue(fileUploadRes.message)
        }
    }.onFailure { error ->
        loading.postValue(false)
        Log.e("ProfileViewModel", "failed : " + (error.message ?: "Failed to get data"))
        _alert.postValue(error.message ?: "Failed to get data")
    }
}
