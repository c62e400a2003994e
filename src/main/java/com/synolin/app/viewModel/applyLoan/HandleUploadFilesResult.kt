/*
 * Parses the selected-documents upload reply: a 200 status stores their URLs and runs the loan
 * check, while other statuses or a failed call clear loading and post an alert.
 */
package com.synolin.app.viewModel.applyLoan

import android.util.Log

import com.google.gson.Gson
import com.synolin.app.model.fileUpload.FileUploadRes

suspend fun ApplyLoanViewModel.handleUploadFilesResult(result: Result<String>) {
    result.onSuccess { response ->
        val fileUploadRes = Gson().fromJson(response, FileUploadRes::class.java)
        if (fileUploadRes.statusCode == 200) {
            // Null or blank URLs are dropped, so three entries with one blank URL leave a list of
            // two.
            selectedDocName.value = fileUploadRes.data.mapNotNull { it.s3ObjectUrl?.takeIf { url -> url.isNotBlank() } }
            /** check user apply loan or not. */
            checkIsApplyForLAP()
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
