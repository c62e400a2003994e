/*
 * Handles the reply to patching income proof. On a 200 status it asks the model to check for a LAP
 * application; otherwise it alerts with the server message.
 */
package com.synolin.app.viewModel.editLoan

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.BaseResponse

internal class PatchIncomeProofResult(
    private val result: Result<Any>,
    private val model: UploadNewDocumentViewModel
) {
    fun handle() {
        result.onSuccess {
            val res =
                Gson().fromJson(it as String, BaseResponse::class.java)
            if (res.statusCode == 200) {
                model.checkIsApplyForLAP()
            } else {
                model._alert.postValue(res.message)
            }
        }.onFailure {
            // On failure, loading stops and the error is logged, falling back to a generic text.
            model.loading.postValue(false)
            Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
        }
    }
}
