/*
 * Processes the upload response for income proof files. On a 200 status it keeps the usable object
 * URLs and patches them as income proof; otherwise it alerts with the server message.
 */
package com.synolin.app.viewModel.editLoan

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.fileUpload.FileUploadRes

internal class UploadIncomeProofFilesResult(
    private val result: Result<Any>,
    private val model: UploadNewDocumentViewModel
) {
    fun handle() {
        result.onSuccess {
            val res =
                Gson().fromJson(it as String, FileUploadRes::class.java)
            if (res.statusCode == 200) {
                model.selectedDocName.value = res.data
                    .mapNotNull { it.s3ObjectUrl?.takeIf { s -> s.isNotBlank() } }

                // The selectedDocName holder itself is passed here, not the filtered list.
                model.patchIncomeProof(model.selectedDocName)
            } else {
                model._alert.postValue(res.message)
            }
        }.onFailure {
            model.loading.postValue(false)
            // A failed upload alerts its message, or a generic text, as well as logging it.
            model._alert.postValue(it.message ?: "Failed to get data")
            Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
        }
    }
}
