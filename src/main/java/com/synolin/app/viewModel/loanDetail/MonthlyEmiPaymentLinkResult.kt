/*
 * Turns a monthly-EMI payment-link response into a payment URL for the pay screen, or an alert
 * message; failures are only logged.
 */
package com.synolin.app.viewModel.loanDetail

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.emiPaymentLink.EMIPaymentRes

internal fun handleMonthlyEmiPaymentLinkResult(result: Result<Any>, model: ConsumerLoanViewModel) =
    result.onSuccess {
        // The success payload must be a JSON string; any other type throws out of onSuccess
        // instead of reaching onFailure.
        val emiPaymentRes = Gson().fromJson(it as String, EMIPaymentRes::class.java)
        if (emiPaymentRes.statusCode == 200) {
            val paymentUrl = emiPaymentRes.data?.payment?.shortUrl
            model._openPayEMIActivity.postValue(paymentUrl)
        } else {
            model._alert.postValue(emiPaymentRes.message)
        }
    }.onFailure {
        Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
    }
