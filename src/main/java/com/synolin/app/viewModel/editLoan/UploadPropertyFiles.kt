/*
 * Uploads several property documents in one multipart request and, on status 200, stores each
 * non-blank returned object URL in selectedPropertyDocName before handing that holder to
 * patchPropertyDocument. The upload runs in the caller's context, and the result is handled on the
 * main dispatcher. A failed result clears loading and posts an alert, a non-200 status posts the
 * server message, and any thrown exception only clears loading.
 */
package com.synolin.app.viewModel.editLoan

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.fileUpload.FileUploadRes
import com.synolin.app.network.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UploadNewDocumentViewModel.uploadPropertyFiles(files: List<String>) {

    try {

        // All paths go into one request under the part name "files", tagged "salaried"; the
        // returned pair is passed as is to uploadFiles.
        val getUploadFileData = RequestBuilder.prepareFileParts(
            partName = "files",
            fileType = "salaried",
            filePaths = files
        )

        val fileUploadRes =
            repository.uploadFiles(getUploadFileData.first, getUploadFileData.second)

        withContext(Dispatchers.Main) {

            fileUploadRes.onSuccess {
                val gson = Gson()
                val empDocUploadRes = gson.fromJson(it, FileUploadRes::class.java)

                when (empDocUploadRes.statusCode) {
                    200 -> {

                        // Null or blank URLs are skipped and response order is kept, so three
                        // returned entries with one blank URL give a two-element list.
                        val documentArray = ArrayList<String>()
                        empDocUploadRes.data.forEach { data ->
                            data.s3ObjectUrl?.takeIf { s3ObjectUrl -> s3ObjectUrl.isNotBlank() }
                                ?.let { s3ObjectUrl -> documentArray.add(s3ObjectUrl) }
                        }
                        selectedPropertyDocName.value = documentArray

                        // The holder itself is passed, so the patch reads the list just assigned
                        // to it.
                        patchPropertyDocument(selectedPropertyDocName)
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
        // Parse errors and exceptions from the upload land here, and loading is cleared without an
        // alert.
        e.printStackTrace()
        loading.postValue(false)
    }

}
