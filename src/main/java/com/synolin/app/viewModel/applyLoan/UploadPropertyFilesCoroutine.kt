/*
 * Builds multipart parts from the selected file paths, uploads them through the repository, then
 * passes the result to uploadPropertyFilesResult on the main dispatcher.
 */
package com.synolin.app.viewModel.applyLoan

import com.synolin.app.network.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApplyLoanViewModel.uploadPropertyFilesCoroutine(selectedFiles: List<String>) {
    try {
        val (partMap, docParts) = RequestBuilder.prepareFileParts(
            "files",
            "salaried",
            selectedFiles
        )

        val fileUpload = repository.uploadFiles(partMap, docParts)
        withContext(Dispatchers.Main) {
            uploadPropertyFilesResult(fileUpload)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception clears the loading flag through postValue, which works from any thread.
        loading.postValue(false)
    }
}
