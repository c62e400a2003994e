/*
 * Uploads the chosen Aadhaar file under the field name "aadhar_card". It then switches to the main
 * dispatcher so UploadAadhaarFileResult can process the reply.
 */
package com.synolin.app.viewModel.editLoan

import com.synolin.app.network.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadAadhaarFileTask(
    private val filePath: String,
    private val model: UploadNewDocumentViewModel
) {
    suspend fun run() {
        try {
            val (pathsMap, urlMap) =
                RequestBuilder.prepareUserFieldMap("aadhar_card", filePath)

            val result =
                model.repository.uploadFile(pathsMap, urlMap)

            withContext(Dispatchers.Main) {
                UploadAadhaarFileResult(result, model).handle()
            }
        } catch (e: Exception) {
            model.loading.postValue(false)
            e.printStackTrace()
        }
    }
}
