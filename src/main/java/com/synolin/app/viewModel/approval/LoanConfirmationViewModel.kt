/*
 * Loads one loan's details and turns them into display-ready LiveData, then sends the borrower's
 * consent either alone or together with a disbursement request. Every network method first checks
 * connectivity; when offline it posts a no-internet alert and returns without starting work.
 * Otherwise it sets loading, calls the repository on the IO dispatcher, parses the JSON body with
 * Gson on the main thread and clears loading in a finally block. A body statusCode of 200 fires
 * the matching success LiveData, and any other code posts the server's message to alert. loanId
 * must be set before any call, because every request reads it.
 */
package com.synolin.app.viewModel.approval

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.BaseResponse
import com.synolin.app.model.loanConfirm.LoanAcceptDisburseDirectReq
import com.synolin.app.model.loanConfirm.LoanAcceptReq
import com.synolin.app.model.loanConfirm.LoanAcceptRes
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.model.loanDetail.LoanDetailRes
import com.synolin.app.model.loanProceedDisburs.LoanProceedForDisbursementReq
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.LoanManager
import com.synolin.app.utils.NetworkUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("IMPLICIT_CAST_TO_ANY")
class LoanConfirmationViewModel(private val context: Context, private val repository: MainRepository) : ViewModel() {
    private val tag ="LoanConfirmationViewModel"
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> = _alert

    /**
     * Set true just before each coroutine starts and reset to false in each finally block, so the
     * value is false again after both success and failure.
     */
    var loading = MutableLiveData(false)

    private val _updateInitialData = MutableLiveData<Boolean>()
    val updateInitialData: LiveData<Boolean> = _updateInitialData

    var loanId = MutableLiveData<String>()
    var disbursementAmount = MutableLiveData<String>()
    var applicationId = MutableLiveData<String>()
    var bankName = MutableLiveData<String>()
    var holderName = MutableLiveData<String>()
    var accountNumber = MutableLiveData<String>()
    var ifscCode = MutableLiveData<String>()
    var monthlyEMI = MutableLiveData<String>()
    var totalInterestPayable = MutableLiveData<String>()
    var totalLoanAmount = MutableLiveData<String>()
    var processingFee = MutableLiveData<String>()
    var gst = MutableLiveData<String>()
    var emiIntervalType = MutableLiveData<String>()
    val isBalloonBullet = MutableLiveData<Boolean>()

    private val _acceptConsentSuccess = MutableLiveData<Boolean>()
    val acceptConsentSuccess: LiveData<Boolean> = _acceptConsentSuccess

    private val _loanDisbursementCompleted = MutableLiveData<Boolean>()
    val loanDisbursementCompleted: LiveData<Boolean> = _loanDisbursementCompleted

    /**
     * Assigned only inside updateLoanValue and read only after that assignment; reading it before
     * a successful detail load would throw.
     */
    private lateinit var loanFullDetail: LoanApplication

    /**
     * Get Loan Details Api Call
     */
    fun getLoanDetail(){
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If loanId is unset, toString on the null value sends the text "null" as the id.
                val result = repository.getLoanDetail(loanId.value.toString())

                // Switching to Main lets updateLoanValue set LiveData with value directly, because
                // that call happens inside this block.
                withContext(Dispatchers.Main) {
                    result.fold(
                        onSuccess = {
                            val response = Gson().fromJson(it, LoanDetailRes::class.java)
                            when (response.statusCode) {
                                // Success is decided by the statusCode field in the response body,
                                // not by whether the Result succeeded; a successful Result with
                                // another code becomes an alert.
                                200 -> {
                                    updateLoanValue(response.data?.loanApplication)
                                }
                                else -> _alert.postValue(response.message)
                            }
                        },
                        onFailure = {
                            Log.e(tag, "failed : ${it.message?: "Failed to get data"}")
                        })
                }

            } catch (e: Exception) {
                // Exceptions thrown here, including Gson parse errors raised inside the Main
                // block, are only logged and never reach alert.
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                // Uses postValue because this runs on the IO thread once the Main block has
                // finished or thrown.
                loading.postValue(false)
            }
        }
    }

    /**
     * Called on the main thread, so value updates apply immediately while postValue updates are
     * queued to the next main-loop pass; observers may see the fields arrive in two batches.
     */
    private fun updateLoanValue(loanApplication: LoanApplication?) {
        try {
            // Kept in its own try so the balloon-bullet flag is still set when the detail fields
            // below fail to fill.
            isBalloonBullet.value = LoanManager.isBalloonBullet(loanApplication?.emiInterestTypeId)
        }catch (e: Exception){
            e.printStackTrace()
        }
        try {
            // A null application throws here and the catch leaves every field below unchanged.
            loanFullDetail = loanApplication!!

            applicationId.value = loanApplication.loanUid.toString()
            // Only the first approval detail and the first bank account are shown; an empty list
            // throws at this point, and fields already set above keep their new values.
            disbursementAmount.postValue(CommonUtils.formatCurrency((loanFullDetail.approvalDetails[0]).disbursedAmount.toString()))
            bankName.postValue((loanFullDetail.bankAccounts[0]).bankName.toString())
            holderName.value = (loanFullDetail.bankAccounts[0]).accountHolderName.toString()
            accountNumber.postValue((loanFullDetail.bankAccounts[0]).accountNumber.toString())
            ifscCode.postValue((loanFullDetail.bankAccounts[0]).ifscCode.toString())

            // Monthly EMI and Interest
            monthlyEMI.postValue(CommonUtils.formatCurrency((loanFullDetail.emiInfo?.monthlyEmi).toString()))
            // A null emiInfo makes the safe-call chain yield null, so formatCurrency receives the
            // text "null".
            totalInterestPayable.postValue(CommonUtils.formatCurrency((loanFullDetail.emiInfo?.totalInterest).toString()))

            // Total Loan Amount, Processing Fee and GST
            totalLoanAmount.value = CommonUtils.formatCurrency(loanFullDetail.approvedLoan.toString())
            // Processing fee and GST skip formatCurrency and show the raw toString text after the
            // rupee sign.
            processingFee.postValue("₹"+loanFullDetail.processingFeeCharge.toString())
            gst.postValue("₹"+loanFullDetail.otherCharges.toString())

            // A null interval type leaves any earlier value in place instead of clearing it.
            loanApplication.emiIntervalType?.let { emiIntervalType.value = it }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Accept Consent Api Call
     */
    fun acceptConsent(chkAddInsurance: Boolean, chkTermsAndCondition: Boolean, chkEkyc: Boolean){
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        // The request is built before the coroutine and outside its try, so a loanId that is not
        // numeric throws NumberFormatException straight to the caller, while a null loanId is sent
        // as null.
        val request = LoanAcceptReq(loanId.value?.toInt(), chkAddInsurance, chkTermsAndCondition, chkEkyc)
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A failed Result posts its message to alert here, whereas getLoanDetail only logs
                // a failed Result.
                val result = repository.apiAcceptConsent(request)
                withContext(Dispatchers.Main) {
                    result.fold(
                        onSuccess = {
                            val response = Gson().fromJson(it, LoanAcceptRes::class.java)
                            when (response.statusCode) {
                                200 -> {
                                    // Consent alone signals acceptConsentSuccess, which is
                                    // separate from the disbursement-completed signal used by the
                                    // other two calls.
                                    _acceptConsentSuccess.postValue(true)
                                }
                                else -> _alert.postValue(response.message)
                            }
                        },
                        onFailure = {
                            Log.e(tag, "failed : ${it.message?: "Failed to get data"}")
                            _alert.postValue(it.message ?: "Failed to get data")
                        })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * Loan Proceed For Disbursement Api Call
     */
    private fun loanProceedForDisbursement(){
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The request is built inside the try, so a loanId that is not numeric is caught
                // and logged rather than thrown to the caller.
                val request = LoanProceedForDisbursementReq(loanId.value?.toInt(), true)
                val result = repository.loanProceedForDisbursement(request)

                withContext(Dispatchers.Main) {
                    result.fold(
                        onSuccess = {
                            val response = Gson().fromJson(it, BaseResponse::class.java)
                            when (response.statusCode) {
                                200 -> {
                                    // Shares loanDisbursementCompleted with
                                    // acceptConsentWithDisbursement, so an observer cannot tell
                                    // which of the two calls completed.
                                    _loanDisbursementCompleted.postValue(true)
                                }
                                else -> _alert.postValue(response.message)
                            }
                        },
                        onFailure = {
                            Log.e(tag, "failed : ${it.message?: "Failed to get data"}")
                        })
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * Accept Consent Disbursement Api Call
     */
    fun acceptConsentWithDisbursement(chkAddInsurance: Boolean, chkTermsAndCondition: Boolean, chkEkyc: Boolean){
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        // Same checkbox arguments as acceptConsent plus a fixed true flag, sent in one request so
        // consent and disbursement are handled by a single repository call.
        val request = LoanAcceptDisburseDirectReq(loanId.value?.toInt(), chkAddInsurance, chkTermsAndCondition, chkEkyc, true)
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.acceptConsentWithDisbursement(request)
                withContext(Dispatchers.Main) {
                    result.fold(
                        onSuccess = {
                            val response = Gson().fromJson(it, LoanAcceptRes::class.java)
                            when (response.statusCode) {
                                200 -> {
                                    // Success goes straight to loanDisbursementCompleted and never
                                    // sets acceptConsentSuccess.
                                    _loanDisbursementCompleted.postValue(true)
                                }
                                else -> _alert.postValue(response.message)
                            }
                        },
                        onFailure = {
                            Log.e(tag, "failed : ${it.message?: "Failed to get data"}")
                            _alert.postValue(it.message ?: "Failed to get data")
                        })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                // Cleared even when the response is not 200 or parsing throws, so a caller waiting
                // on loading always sees it fall back to false.
                loading.postValue(false)
            }
        }
    }
}
