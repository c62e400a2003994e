/*
 * Loads a list of loan applications through the repository and publishes it, along with a loading
 * flag and alert text, as LiveData. Refresh and initial load both check connectivity first. When
 * there is no connection they post a no-internet alert and skip the request; otherwise they run
 * the same list request. Each request runs on the IO dispatcher, handles its result on the main
 * thread and always clears the loading flag at the end. Cancelling a loan posts the server's
 * message on failure, or reloads the whole list when it succeeds.
 */
package com.synolin.app.viewModel.dashboard

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.BaseResponse
import com.synolin.app.model.home.loans.LoanListRes
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoanActivityViewModel (
    private val context: Context,
    private val repository: MainRepository,
) : ViewModel() {

    /**
     * Both request methods set this and their finally blocks reset it.
     */
    var loading = MutableLiveData(false)
    private val _alert = MutableLiveData<String>()
    /**
     * Stays null until the first successful response, which is how the list request tells a first
     * load from a refresh.
     */
    private val _loanList = MutableLiveData<List<LoanApplication>>()
    val alert: LiveData<String> = _alert
    val loanList: LiveData<List<LoanApplication>> = _loanList


    fun pullToRefresh() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        this.loanListAPICall()
    }

    fun loadInitialData() {
        Log.e("LoanActivityViewModel", "loadInitialData() is called")

        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        this.loanListAPICall()
    }

    fun loanListAPICall(){

        val currentLoanList = loanList.value
        // The spinner shows only when no list is held yet. A null or empty list posts true; a held
        // list of 3 posts false, so a refresh updates silently.
        loading.postValue(currentLoanList.isNullOrEmpty())

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.getLoanList()
                withContext(Dispatchers.Main) {
                    // Parsing and status checks run on Main, but results still go out through
                    // postValue.
                    result.fold(
                        onSuccess = {

                            val response = Gson().fromJson(it, LoanListRes::class.java)
                            val statusCode = response.statusCode

                            if (statusCode == 200 || statusCode == 404) {
                                if (response != null) {
                                    // A 404 also lands here, and a missing data object posts a
                                    // null list to observers.
                                    _loanList.postValue(response.data?.loanApplications)
                                } else {
                                    _alert.postValue(context.resources.getString(R.string.something_went_wrong))
                                }
                            }
                        },
                        onFailure = { Log.e("LoanActivityViewModel", "failed : " + (it.message?: "Failed to get data")) }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("LoanActivityViewModel", "Error: " + e.message)
            } finally {
                // Runs after fold returns or an exception is caught, so the flag is cleared on
                // every path.
                loading.postValue(false)
            }
        }

    }

    fun apiCallToCancelLoanCall(loanId: Int, reason : String, index: Int) {

        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The request body carries only the loan id and reason.
                val result = repository.cancelLoan(com.synolin.app.model.CancelLoanReq(loanId, reason))
                withContext(Dispatchers.Main) {
                    // On status 200 the list is fetched again instead of the entry being removed
                    // locally; any other status shows the server's message.
                    result.fold(
                        onSuccess = {

                            val response = Gson().fromJson(it, BaseResponse::class.java)

                            val statusCode = response.statusCode
                            if (statusCode != 200)
                                _alert.postValue(response.message)
                            else
                                this@LoanActivityViewModel.loanListAPICall()
                        },
                        onFailure = {
                            Log.e("LoanActivityViewModel", "failed : " + (it.message?: "Failed to get data"))
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("LoanActivityViewModel", "Error: " + e.message)
            } finally {
                loading.postValue(false)
            }
        }

    }

}
