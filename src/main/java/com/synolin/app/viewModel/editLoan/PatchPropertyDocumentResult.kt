/*
 * Handles the reply to patching the property document. A 200 status calls allAreDone on the model,
 * any other status is alerted, and a failed call ends loading and is logged.
 */
package com.synolin.app.viewModel.editLoan

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.BaseResponse

internal class PatchPropertyDocumentResult(
    private val result: Result<Any>,
    private val model: UploadNewDocumentViewModel
) {
    fun handle() {
        result.onSuccess {
            val res =
                Gson().fromJson(it as String, BaseResponse::class.java)
            if (res.statusCode == 200) {
                model.allAreDone()
            } else {
                model._alert.postValue(res.message)
            }
        }.onFailure {
            model.loading.postValue(false)
            Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
        }
    }
}
