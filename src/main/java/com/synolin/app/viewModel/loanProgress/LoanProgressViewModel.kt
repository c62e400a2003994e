/*
 * Holds state for a loan progress screen: it fetches a loan's details by loanId, posts user-facing
 * messages to alert, and publishes ApprovalData through success. Requests run on the IO dispatcher
 * in viewModelScope, then switch to Main to parse the JSON result with Gson. A result is used only
 * when its statusCode is 200. The loading flag goes true before each request and back to false in
 * finally, after the result is handled. success is filled either from the LoanApplication stored
 * with setLoanDetail or from an EMI calculation response.
 */
package com.synolin.app.viewModel.loanProgress

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.approval.ApprovalData
import com.synolin.app.model.approval.ApprovalReq
import com.synolin.app.model.approval.ApprovalRes
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.model.loanDetail.LoanDetailRes
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.NetworkUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoanProgressViewModel(private val context: Context,private val repository: MainRepository): ViewModel() {

    private val tag ="LoanProgressViewModel"

    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> get() = _alert

    /**
     * Set true before a request starts and false only in the request's finally block.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Its current value is read at the moment getLoanDetail sends the request.
     */
    var loanId: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts as an empty LoanApplication until setLoanDetail replaces it, and prepareData reads
     * from it.
     */
    private var loanDetail: LoanApplication = LoanApplication()

    fun getLoanDetail() {
        // Without a network the method returns without posting any alert, unlike calculateEMI.
        if(!NetworkUtil.isNetworkAvailable(context)){
            return
        }

        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {

                val response = repository.getLoanDetail("${loanId.value}")

                withContext(Dispatchers.Main) {

                    response.onSuccess { result ->
                        val resJson = result
                        val gson = Gson()
                        val res =
                            gson.fromJson(resJson, LoanDetailRes::class.java) // The JSON response data

                        // A missing statusCode counts as a failure, and its message goes to alert.
                        if (res.statusCode != null && res.statusCode == 200) {

                            if (res.data?.loanApplication != null) {
                                // A loan whose status is COMPLETED produces no alert and no other
                                // update, and the fetched application is not stored in loanDetail.
                                if(res.data?.loanApplication?.status != "COMPLETED"){
                                    _alert.postValue("Unable to complete you foreclose request, please try again after some time")
                                }

                            } else{
                                _alert.postValue("Loan application data is empty, Please try again after some time")

                            }

                        } else {
                            _alert.postValue(res.message)
                        }
                    }

                    // A failed request is only logged, so observers of alert see nothing.
                    response.onFailure {
                        Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")

                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            }  finally {
                // Runs after the Main-thread handling has finished, so loading stays true while
                // the response is processed.
                loading.postValue(false)
        }


    }
    }
    fun getLoanDetailValue(): LoanApplication = loanDetail

    fun setLoanDetail(loanDetail: LoanApplication) {
        this.loanDetail = loanDetail
    }

    /**
     * Call setLoanDetail first, or the values come from the default LoanApplication. A missing
     * monthly EMI or interest rate becomes 0.0. Any exception is only printed, and nothing is
     * posted.
     */
    fun prepareData(){

        try{
            val data = ApprovalData(loanDetail.approvedLoan, loanDetail.emiInfo?.monthlyEmi ?: 0.0, loanDetail.maxTenureMonths, loanDetail.effectiveInterestRate?.toDouble() ?: 0.0, loanDetail.charges, loanDetail.gstCharge)

            _success.postValue(data)
        }catch (e: Exception){
            e.printStackTrace()
        }


    }

    //Approval
    private val _success = MutableLiveData<ApprovalData>()
    /**
     * Observers get the same ApprovalData type from prepareData and from calculateEMI, with
     * nothing to show which one produced it.
     */
    val success: LiveData<ApprovalData> get() = _success

    private fun calculateEMI(requestModel: ApprovalReq) {

        if(!NetworkUtil.isNetworkAvailable(context)){
            // Unlike getLoanDetail, a missing network here is reported to the user.
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {

                val response = repository.calculateEMI(requestModel)

                withContext(Dispatchers.Main) {

                    response.onSuccess { result ->
                        val resJson = result
                        val gson = Gson()
                        val res =
                            gson.fromJson(resJson, ApprovalRes::class.java) // The JSON response data

                        if (res.statusCode != null && res.statusCode == 200) {

                        // Posts res.data as it is, even when it is null.
                        _success.postValue(res.data)

                        } else {
                            _alert.postValue(res.message)
                        }

                    }
                    response.onFailure {
                        Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")

                    }


                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ApprovalViewModel", "Error: ${e.message}")
            }   finally {
                loading.postValue(false)
        }


    }
    }




}
