/*
 * Reads the upload response for the Aadhaar file. On a 200 status it records the returned object
 * URL and patches that URL onto the loan as the new Aadhaar document.
 */
package com.synolin.app.viewModel.editLoan

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.fileUpload.FileUploadRes

internal class UploadAadhaarFileResult(
    private val result: Result<Any>,
    private val model: UploadNewDocumentViewModel
) {
    fun handle() {
        result.onSuccess {
            val res =
                Gson().fromJson(it as String, FileUploadRes::class.java)
            if (res.statusCode == 200) {
                // Only the first data entry is used, for both the stored name and the patch. The
                // task calls handle on the main dispatcher, so this direct value assignment runs
                // on the main thread.
                model.aadhaarDocumentName.value = res.data[0].s3ObjectUrl

                model.patchNewAadhaarCardDocument(res.data[0].s3ObjectUrl)
            } else {
                model._alert.postValue(res.message)
            }
        }.onFailure {
            model.loading.postValue(false)
            // Unlike the patch handlers, an upload failure also alerts the user.
            model._alert.postValue(it.message ?: "Failed to get data")
            Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
        }
    }
}
