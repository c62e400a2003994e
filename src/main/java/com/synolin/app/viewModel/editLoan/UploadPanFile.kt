/*
 * Uploads one PAN card file and, when the server answers with status 200, stores the first
 * returned object URL in panDocumentName and passes the same URL to patchNewPanDocument. The
 * upload runs in the caller's coroutine context, and only the handling of its result switches to
 * the main dispatcher. A non-200 status or a failed result posts an alert.
 */
package com.synolin.app.viewModel.editLoan

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.fileUpload.FileUploadRes
import com.synolin.app.network.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UploadNewDocumentViewModel.uploadPanFile(filePath: String) {

    try {
        val getUploadFileData = RequestBuilder.prepareUserFieldMap(
            fileType = "pan_card",
            filePath = filePath
        )

        // The two halves of the pair built above go to uploadFile in order, and the success value
        // is parsed as a JSON string.
        val fileUploadRes = repository.uploadFile(getUploadFileData.first, getUploadFileData.second)

        withContext(Dispatchers.Main) {

            fileUploadRes.onSuccess {
                val gson = Gson()
                val empDocUploadRes = gson.fromJson(it, FileUploadRes::class.java)

                when (empDocUploadRes.statusCode) {
                    200 -> {
                        // Only the first entry of data is read, so an empty list throws here and
                        // ends in the catch block below.
                        panDocumentName.value = empDocUploadRes.data[0].s3ObjectUrl

                        patchNewPanDocument(empDocUploadRes.data[0].s3ObjectUrl)
                    }

                    else -> {
                        _alert.postValue(empDocUploadRes.message)
                    }
                }
            }

            fileUploadRes.onFailure {
                loading.postValue(false)
                _alert.postValue(it.message ?: "Failed to get data")
                Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")
            }

        }
    } catch (e: Exception) {
        // Parse errors and exceptions from the upload land here; only loading is cleared, and no
        // alert is posted.
        e.printStackTrace()
        loading.postValue(false)
    }

}
