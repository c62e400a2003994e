/*
 * Parses the Aadhaar upload reply: a 200 status continues the chain to the selected-document
 * upload, and any other status or a failed call clears loading and posts an alert.
 */
package com.synolin.app.viewModel.applyLoan

import android.util.Log

import com.google.gson.Gson
import com.synolin.app.model.fileUpload.FileUploadRes

suspend fun ApplyLoanViewModel.handleAadhaarUploadResult(result: Result<String>) {
    result.onSuccess { response ->
        val fileUploadRes = Gson().fromJson(response, FileUploadRes::class.java)
        if (fileUploadRes.statusCode == 200) {
            // Only the first returned entry is kept, as a single Aadhaar file was sent.
            aadhaarDocumentName.value = fileUploadRes.data[0].s3ObjectUrl
            /** upload the selected documents. */
            uploadFiles()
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
