/*
 * Uploads the file at the given path under the pan_card field and passes the result to the PAN
 * handler; a thrown exception just clears loading.
 */
package com.synolin.app.viewModel.applyLoan

import com.synolin.app.network.RequestBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApplyLoanViewModel.uploadPanDocumentFile(path: String) {
    try {
        val userFileMap = RequestBuilder.prepareUserFieldMap("pan_card", path)
        val result = repository.uploadFile(
            userFileMap.first,
            userFileMap.second
        )
        // Switching to the main dispatcher keeps the handler's direct value assignments on that
        // thread.
        withContext(Dispatchers.Main) {
            handlePanUploadResult(result)
        }
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        /** hide progress bar */
        loading.postValue(false)
    }
}
