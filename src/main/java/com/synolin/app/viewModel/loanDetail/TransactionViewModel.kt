/*
 * Fetches a subscription's loan transactions through MainRepository and exposes them, with a
 * loading flag and alert text, as LiveData for a screen to observe. getTransactionDetail checks
 * connectivity, runs the request on the IO dispatcher, then parses the returned JSON string with
 * Gson on the main dispatcher and publishes the list.
 */
package com.synolin.app.viewModel.loanDetail

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.loanTransaction.LoanTransactionRes
import com.synolin.app.model.loanTransaction.Transactions
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionViewModel(
    private val context: Context,
    private val repository: MainRepository
) : ViewModel() {

    private val TAG = "TransactionViewModel"

    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> = _alert

    var loading = MutableLiveData<Boolean>(false)

    private val _transactionList = MutableLiveData<List<Transactions>>()
    val transactionList: LiveData<List<Transactions>> = _transactionList

    fun getTransactionDetail(subscriptionId: String?) {
        // Without a network only the alert is posted; loading is left unchanged and no request
        // starts.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null subscriptionId is sent as the string "null" by toString().
                repository.getTransactionDetail(subscriptionId.toString()).also {
                    withContext(Dispatchers.Main) {
                        // A failed result is only logged; no alert reaches the observer.
                        it.onFailure { e ->
                            Log.e(TAG, "failed : ${e.message ?: "Failed to get data"}")
                        }
                        it.onSuccess { response ->
                            Log.e(TAG, "Transaction :: response : $response")
                            // Clearing first means a response whose statusCode isn't 200 leaves an
                            // empty list instead of the previous one.
                            _transactionList.postValue(emptyList())
                            val res = Gson().fromJson(response, LoanTransactionRes::class.java)
                            if (res.statusCode == 200) {
                                // Missing data or transactions also publishes an empty list.
                                _transactionList.postValue(res.data?.transactions ?: emptyList())
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e(TAG, "Error: ${ex.message}")
            } finally {
                // Runs after success, failure or a parse exception, so the loading flag is reset
                // on each of these paths.
                loading.postValue(false)
            }
        }
    }
}
