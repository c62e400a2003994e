/*
 * Turns the consumer-loan transaction API result into the view model's transaction list LiveData.
 * It parses the JSON with Gson into loanTransactionRes and only logs a failed call.
 */
package com.synolin.app.viewModel.loanDetail

import android.util.Log
import com.google.gson.Gson
import com.synolin.app.model.loanTransaction.LoanTransactionRes

fun ConsumerLoanViewModel.getTransactionDetailApiResult(result: Result<String>) {
    val failure = result.exceptionOrNull()
    if (failure == null) {
        val strRes = result.getOrThrow()
        // The list is cleared first, so any status other than 200 leaves observers with an empty
        // list.
        _transactionList.postValue(listOf())
        loanTransactionRes = Gson().fromJson(strRes, LoanTransactionRes::class.java)!!
        if (loanTransactionRes?.statusCode == 200){
            // A missing data block or transactions field becomes an empty list, never null.
            val transList = if (loanTransactionRes?.data != null && loanTransactionRes?.data!!.transactions != null) loanTransactionRes?.data!!.transactions else listOf()
            _transactionList.postValue(transList)
        }
    } else {
        Log.e(tag, "failed : " + (failure.message ?: "Failed to get data"))
    }
}
