/*
 * Backs the home dashboard with LiveData for a greeting, the user's loan applications and a CIBIL
 * credit score. Each network method checks connectivity first, calls MainRepository on
 * Dispatchers.IO, then switches to Main to unpack the returned Result, whose success value is JSON
 * text parsed with Gson. Problems surface as a localized message on the alert stream, and loading
 * is set to false in a finally block whatever the outcome. The CIBIL request is built from the
 * phone, PAN, name and gender fields, so the UI must fill those before it triggers the check.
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
import com.synolin.app.model.cibil.CheckCibilReq
import com.synolin.app.model.cibil.CibilRespose
import com.synolin.app.model.home.cibil.CibilScoreState
import com.synolin.app.model.home.loans.LoanListRes
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    internal val context: Context,
    private val repository: MainRepository
) : ViewModel() {

    /**
     * Carries user-facing messages, which observers read through getAlert.
     */
    internal val _alert = MutableLiveData<String>()
    fun getAlert(): LiveData<String> = _alert

    var loading = MutableLiveData(false)

    val userWelcomeMsg = MutableLiveData<String>()

    init {
        // Gives userWelcomeMsg a greeting with an empty name, so it holds text before any real
        // name arrives.
        updateUserName("")
    }

    fun updateUserName(name: String) {
        val greeting = context.resources.getString(R.string.hello, name)
        // Trimming removes whitespace left at the ends of the formatted string, for example when
        // the name passed in is empty.
        userWelcomeMsg.value = greeting.trim()
    }

    val userId = MutableLiveData<String>()
    var phoneNo = MutableLiveData<String>()
    var cibilPanNumber = MutableLiveData<String>()
    var cibilName = MutableLiveData<String>()
    var cibilGender = MutableLiveData<String>()
    var isCIBILAvailable = MutableLiveData<Boolean>()

    internal val _loanList = MutableLiveData<List<LoanApplication>>()
    fun getLoanList(): LiveData<List<LoanApplication>> = _loanList

    /**
     * Publishes the user's loan applications to _loanList; a failed Result is only logged and
     * raises no alert.
     */
    fun getLoanList_2() {
        if (NetworkUtil.isNetworkAvailable(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val resultFlow = repository.getLoanList()
                    withContext(Dispatchers.Main) {
                        resultFlow.onFailure { throwable ->
                            Log.e("HomeViewModel", "failed : ${throwable.message ?: "Failed to get data"}")
                        }.onSuccess { value ->
                            val gson = Gson()
                            // The success value is JSON text, mapped onto LoanListRes.
                            val loanListRes = gson.fromJson(value, LoanListRes::class.java)
                            if (loanListRes.statusCode == 200) {
                                if (loanListRes != null) {
                                    // Posts null if data or loanApplications is missing; when the
                                    // status code is not 200, nothing is posted at all.
                                    _loanList.postValue(loanListRes.data?.loanApplications)
                                } else {
                                    _alert.postValue(context.resources.getString(R.string.something_went_wrong))
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("HomeViewModel", "Error: ${e.message}")
                } finally {
                    loading.postValue(false)
                }
            }
        } else {
            // Offline, no request is launched and only the alert is posted.
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
        }
    }

    private val _cibilScoreState = MutableLiveData<CibilScoreState>()
    val cibilScoreState: LiveData<CibilScoreState> = _cibilScoreState

    internal val _cibilScore = MutableLiveData<String>()
    fun getCibilScore(): LiveData<String> = _cibilScore

    /**
     * Holds "000" until updateCibilScoreState stores a score.
     */
    var cibilValue = MutableLiveData<String>("000")

    fun onCheckCIBILScoreClicked() {
        if (NetworkUtil.isNetworkAvailable(context)) {
            // Each field goes through toString on its LiveData value, so a field never set is sent
            // as the text "null".
            getCheckCIBILScoreDirect(
                CheckCibilReq(
                    phoneNo.value.toString(),
                    cibilPanNumber.value.toString(),
                    cibilName.value.toString(),
                    cibilGender.value.toString(),
                    "Y"
                )
            )
        } else {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
        }
    }

    private fun getCheckCIBILScoreDirect(cibilReq: CheckCibilReq) {
        // Connectivity is checked again here; when offline this method returns without posting an
        // alert of its own.
        if (NetworkUtil.isNetworkAvailable(context)) {
            // Posted before the coroutine starts so the indicator shows at once; the finally block
            // below clears it.
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val resultFlow = repository.getCheckCIBILScore(cibilReq)
                    withContext(Dispatchers.Main) {
                        resultFlow.onFailure { throwable ->
                            Log.e("HomeViewModel", "failed : ${throwable.message ?: "Failed to get data"}")
                            _alert.postValue(context.resources.getString(R.string.something_went_wrong))
                        }.onSuccess { value ->
                            val gson = Gson()
                            val cibilRespose = gson.fromJson(value, CibilRespose::class.java)
                            // With status 200 and a score of 720, the string "720" is posted to
                            // _cibilScore; with any other status, the server's message is shown as
                            // the alert.
                            if (cibilRespose.statusCode == 200) {
                                // If data or creditScore is null, an alert is shown instead.
                                val score = cibilRespose.data?.creditScore
                                if (score != null) {
                                    _cibilScore.postValue(score.toString())
                                } else {
                                    _alert.postValue(context.resources.getString(R.string.something_went_wrong))
                                }
                            } else {
                                _alert.postValue(cibilRespose.message)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("onResendClicked", "Error: ${e.message}")
                    // Exceptions from the repository call or from Gson parsing inside withContext
                    // end here and get the generic alert.
                    _alert.postValue(context.resources.getString(R.string.something_went_wrong))
                } finally {
                    loading.postValue(false)
                }
            }
        }
    }

    fun updateCibilScoreState(score: String) {
        // Setting value directly requires the main thread, while the derived state is posted and
        // may reach observers later than cibilValue.
        cibilValue.value = score
        _cibilScoreState.postValue(CommonUtils.updateCibilScoreState(score))
    }
}
