/*
 * Handles the server reply to patching the Aadhaar card document. A 200 status in the parsed
 * BaseResponse moves the model on to the income proof step, and any other status is shown as an
 * alert.
 */
package com.synolin.app.viewModel.editLoan

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.BaseResponse

internal class PatchAadhaarCardResult(
    private val result: Result<Any>,
    private val model: UploadNewDocumentViewModel
) {
    fun handle() {
        result.onSuccess {
            val res =
                Gson().fromJson(it as String, BaseResponse::class.java)
            if (res.statusCode == 200) {
                model.readyToUploadIncomeProof()
            } else {
                model._alert.postValue(res.message)
            }
        }.onFailure {
            // A failed call ends loading and is only logged, with no alert shown.
            model.loading.postValue(false)
            Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
        }
    }
}
