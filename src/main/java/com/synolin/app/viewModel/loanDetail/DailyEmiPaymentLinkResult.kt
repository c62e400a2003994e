/*
 * Turns a daily-EMI payment-link response into a payment URL for the pay screen, or an alert
 * message; failures are only logged.
 */
package com.synolin.app.viewModel.loanDetail

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.emiPaymentLink.EMIPaymentRes

internal fun handleDailyEmiPaymentLinkResult(result: Result<Any>, model: ConsumerLoanViewModel) =
    result.onSuccess {
        val emiPaymentRes = Gson().fromJson(it as String, EMIPaymentRes::class.java)
        if (emiPaymentRes.statusCode == 200) {
            val paymentUrl = emiPaymentRes.data?.payment?.shortUrl
            // A null URL is posted when data, payment or shortUrl is missing.
            model._openPayEMIActivity.postValue(paymentUrl)
        } else {
            model._alert.postValue(emiPaymentRes.message)
        }
    }.onFailure {
        Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
    }
