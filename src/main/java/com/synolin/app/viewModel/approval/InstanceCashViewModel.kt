/*
 * Builds an instant cash request from a stored loan application and its approval data, sends it
 * through the repository on an IO coroutine, and reports the result through LiveData. Callers must
 * call assignLoanDetail with a non-null loan before sendInstanceCashRequest, because the request
 * builder reads both lateinit properties. Callers can set emiIntervalType and emiInterestTypeId
 * beforehand, and both are copied into the request. Errors go to alert, and a status of 200 sets
 * success to true.
 */
package com.synolin.app.viewModel.approval

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.approval.ApprovalData
import com.synolin.app.model.intanceCash.InstanceCashReq
import com.synolin.app.model.intanceCash.InstanceCashRes
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.Enums
import com.synolin.app.utils.Navigation
import com.synolin.app.utils.NetworkUtil
import com.synolin.app.view.approval.BankVerificationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstanceCashViewModel(
    private val context: Context,
    private val repository: MainRepository
) : ViewModel() {

    private val tag = "InstanceCashViewModel"
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String>
        get() = _alert
    /**
     * Set to true just before the coroutine starts and reset to false in its finally block, so it
     * stays true for the whole network call.
     */
    var loading = MutableLiveData<Boolean>(false)

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean>
        get() = _success

    lateinit var loanFullDetail: LoanApplication
    private lateinit var approveData: ApprovalData

    /**
     * Assigns only when loanDetail is non-null. On null, the approval data is ignored too, and
     * building a request later throws UninitializedPropertyAccessException if nothing was assigned
     * before.
     */
    fun assignLoanDetail(loanDetail: LoanApplication?, approvedData: ApprovalData) {
        loanDetail?.let {
            loanFullDetail = it
            approveData = approvedData
        }
    }

    var emiIntervalType: String = Enums.EMIIntervalType.MONTHLY.value
    /**
     * Parsed with toInt when the request is built, so a non-numeric value throws
     * NumberFormatException there.
     */
    var emiInterestTypeId: String = "-101"


    private fun getInstanceCashReq(): InstanceCashReq {
        // A missing loan id is sent as -1.
        val loanId = loanFullDetail.id ?: -1
        // The custom rate wins when present. Otherwise the effective rate is used, and
        // offeredInterest stays null. For example, with no custom rate and an effective rate of
        // 12, approveRate is 12.0, tempRate is 12.0 and offeredInterest is null.
        val approveRate = if (loanFullDetail.customRatePercentage == null) {
            loanFullDetail.effectiveInterestRate?.toDouble()
        } else
            loanFullDetail.customRatePercentage
        val tempRate = loanFullDetail.effectiveInterestRate?.toDouble()
        val offeredInterest = if (loanFullDetail.customRatePercentage == null) {
                null
            } else
                loanFullDetail.customRatePercentage

        // Follows the same pattern as the rate: the custom fee takes precedence, and
        // offeredProcessingFeeAmount is filled only when a custom fee exists.
        val approveProcessingFee = if (loanFullDetail.customProcessingFee == null) {
            loanFullDetail.processingFee
        } else
            loanFullDetail.customProcessingFee
        val offeredProcessingFee = loanFullDetail.processingFee
        val offeredProcessingFeeAmount = if (loanFullDetail.customProcessingFee == null) {
                null
            } else
                loanFullDetail.customProcessingFee

        // Tenure and approved amount come from the approval data, while the offered amount comes
        // from the loan's approvedLoan.
        val approvedTenure = approveData.tenureMonths
        val offeredTenureMonth = approveData.tenureMonths
        val approvedAmount = approveData.loanAmount
        val offeredAmount = loanFullDetail.approvedLoan
        val emiIntervalTypeId = emiInterestTypeId.toInt()

        return InstanceCashReq(
            loanId,
            approveRate,
            tempRate,
            offeredInterest,
            approveProcessingFee,
            offeredProcessingFee,
            offeredProcessingFeeAmount,
            approvedTenure,
            offeredTenureMonth,
            emiIntervalTypeId,
            approvedAmount,
            offeredAmount,
            emiIntervalType
        )
    }

    fun sendInstanceCashRequest() {
        val requestModel = getInstanceCashReq()
        Log.e(tag, "requestModel : $requestModel")

        submitInstanceCashReq(requestModel)
    }

    private fun submitInstanceCashReq(requestModel: InstanceCashReq) {
        // Returns before loading is set, so an offline attempt only raises the alert and never
        // shows progress.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestResult = repository.submitInstanceCashReq(requestModel)

                // Parsing runs inside withContext, so a Gson failure is rethrown into the outer
                // catch and reported as an alert.
                withContext(Dispatchers.Main) {
                    requestResult.fold({
                        Log.e(tag, "response : $it")
                        val response = Gson().fromJson(it, InstanceCashRes::class.java)
                        // Only status 200 counts as success. Any other status, including a missing
                        // one, posts the server message instead.
                        if (response.statusCode != null && response.statusCode == 200) {
                            _success.postValue(true)
                        } else
                            _alert.postValue(response.message)

                    }, {
                        Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")
                        _alert.postValue(it.message ?: "Failed to get data")
                    })
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e(tag, "Error: ${ex.message}")
                _alert.postValue(ex.message ?: "Failed to get data")
            } finally {
                // Runs after success, failure or an exception, so loading is always cleared once
                // the coroutine ends.
                loading.postValue(false)
            }
        }
    }

    private fun navigateToBankVerification() {
        val bundle = Bundle()
        // A null loan id becomes the string "null" here.
        bundle.putString("loan_id", loanFullDetail.id.toString())

        Navigation.getInstance().navigateTo(context, BankVerificationActivity::class.java, bundle)
    }
}
