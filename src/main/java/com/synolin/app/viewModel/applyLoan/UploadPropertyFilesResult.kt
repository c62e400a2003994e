/*
 * Handles the upload response: with status 200 it stores the returned S3 URLs and calls
 * prepareData; otherwise it clears loading and alerts the server message or logs the failure.
 */
package com.synolin.app.viewModel.applyLoan

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.fileUpload.FileUploadRes

internal fun ApplyLoanViewModel.uploadPropertyFilesResult(fileUpload: Result<String>) {
    val fileUploadFailed = fileUpload.exceptionOrNull()

    if (fileUploadFailed == null) {
        val data = fileUpload.getOrNull()
        // Gson maps the raw JSON string into FileUploadRes; getOrNull yields the string here
        // because the result holds no exception.
        val fileUploadRes = Gson().fromJson(data, FileUploadRes::class.java)

        if (fileUploadRes.statusCode == 200) {
            val uploadedFiles = fileUploadRes.data
            // Keep only the uploaded files that came back with a usable S3 URL
            selectedPropertyDocName.value = uploadedFiles!!.mapNotNull {
                if (!it.s3ObjectUrl.isNullOrBlank()) it.s3ObjectUrl else null
            }
            prepareData()
        } else {
            loading.postValue(false)
            _alert.postValue(fileUploadRes.message)
        }
    } else {
        loading.postValue(false)

        Log.e("ApplyLoanViewModel", "failed : ${fileUploadFailed.message ?: "Failed to get data"}")
    }
}
