/*
 * Parses the loan-detail response and stores it on the view model. When it holds a loan
 * application, the handler derives the EMI interval and monthly flag, publishes the application,
 * refreshes basic values and then requests transactions. Non-200 statuses raise an alert; failures
 * are only logged.
 */
package com.synolin.app.viewModel.loanDetail

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.loanDetail.LoanDetailRes
import com.synolin.app.utils.LoanManager

internal fun handleLoanDetailResult(result: Result<Any>, model: ConsumerLoanViewModel) =
    result.onSuccess {
        val loanDetailRes = Gson().fromJson(it as String, LoanDetailRes::class.java)
        // The response is stored before the status check, so even an error response replaces the
        // previous one.
        model.loanDetailRes = loanDetailRes!!
        if (loanDetailRes.statusCode == 200) {
            if (loanDetailRes.data?.loanApplication != null) {
                // Errors here are swallowed so the application is still published below.
                try {
                    model.emiPaymentTye.value = loanDetailRes.data?.loanApplication?.emiIntervalType
                    val isBalloon =
                        LoanManager.isBalloonBullet(loanDetailRes.data?.loanApplication?.emiInterestTypeId)
                    Log.e(model.tag, "isBalloonBullet : " + isBalloon)
                    model.isMonthlyEMI =
                        LoanManager.gotWithMonthlyPayment(
                            isBalloon,
                            loanDetailRes.data?.loanApplication?.emiIntervalType.toString()
                        )
                    Log.e(model.tag, "isMonthlyEMI : " + model.isMonthlyEMI)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model._loanFullDetail.value = loanDetailRes.data?.loanApplication
                Log.e(model.tag, "emiPaymentTye : " + model.emiPaymentTye.value)
                model.updateBasicValue(loanDetailRes.data?.loanApplication!!)
                // Transactions are fetched only after the basic values are set.
                model.getTransactionDetail()
            }
        } else {
            model._alert.postValue(loanDetailRes.message)
        }
    }.onFailure {
        Log.e(model.tag, "failed : ${it.message ?: "Failed to get data"}")
    }
