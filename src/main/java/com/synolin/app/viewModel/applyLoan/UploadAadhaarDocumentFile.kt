/*
 * Uploads the file at the given path under the aadhar_card field and passes the result to the
 * Aadhaar handler; a thrown exception just clears loading.
 */
package com.synolin.app.viewModel.applyLoan

import com.synolin.app.network.RequestBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApplyLoanViewModel.uploadAadhaarDocumentFile(path: String) {
    try {
        val userFileMap = RequestBuilder.prepareUserFieldMap("aadhar_card", path)
        val result = repository.uploadFile(
            userFileMap.first,
            userFileMap.second
        )
        // The handler runs on the main dispatcher, where it assigns values directly.
        withContext(Dispatchers.Main) {
            handleAadhaarUploadResult(result)
        }
    } catch (ex: java.lang.Exception) {
        /** hide progress bar */
        loading.postValue(false)
        ex.printStackTrace()
    }
}
