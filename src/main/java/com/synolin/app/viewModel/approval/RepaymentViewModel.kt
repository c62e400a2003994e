/*
 * Drives a loan repayment screen. It loads a loan's details, then on proceed either reopens an
 * existing Razorpay subscription, creates a new plan, or asks the server to proceed with
 * disbursement. The public entry points check connectivity first. Each network call runs on the IO
 * dispatcher, switches to Main to parse the repository's JSON string with Gson, and reports
 * through LiveData: alert text, loading or shimmer flags, a subscription id for opening Razorpay,
 * and a disbursement-complete flag. loanId must be set before any call, and getLoanDetail must
 * have succeeded before onProceedClicked, because that method reads loanFullDetail.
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
import com.synolin.app.model.createRazorpay.CreateRazorpayRes
import com.synolin.app.model.createRazorpay.Data
import com.synolin.app.model.getSubscription.GetSubscriptionRes
import com.synolin.app.model.loanDetail.EmiInfo
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.model.loanDetail.LoanDetailRes
import com.synolin.app.model.loanProceedDisburs.LoanProceedForDisbursementReq
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.Enums
import com.synolin.app.utils.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepaymentViewModel(private val context: Context, private val repository: MainRepository) :
    ViewModel() {

    private val tag = "RepaymentViewModel"

    /**
     * Set only by updateLoanValue; reading it before a successful detail load throws
     * UninitializedPropertyAccessException, which onProceedClicked does not catch.
     */
    lateinit var loanFullDetail: LoanApplication

    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> get() = _alert

    /**
     * loading covers the plan, subscription and disbursement calls, while shimmerVisible covers
     * only the loan detail load.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    var shimmerVisible: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * The detail and plan calls send loanId.value.toString(), so a null value reaches the
     * repository as the text "null"; the disbursement call converts it with toInt() inside its try
     * block.
     */
    var loanId: MutableLiveData<String?> = MutableLiveData()

    private val _emiInfo: MutableLiveData<EmiInfo> = MutableLiveData()
    val emiInfo: LiveData<EmiInfo> get() = _emiInfo

    /**
     * Carries a Razorpay subscription id to the observer, either straight from the loaded plan or
     * from apiGetSubscription.
     */
    private val _openRazorpay: MutableLiveData<String?> = MutableLiveData()
    val openRazorpay: LiveData<String?> get() = _openRazorpay

    private val _loanDisbursementCompleted: MutableLiveData<Boolean> = MutableLiveData()
    val loanDisbursementCompleted: LiveData<Boolean> get() = _loanDisbursementCompleted

    /**
     * Loads the loan for loanId and stores it through updateLoanValue, which publishes its EMI
     * information to emiInfo.
     */
    fun getLoanDetail() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        shimmerVisible.postValue(true)
        // Work starts on IO, and the result is handled on Main; postValue is still used there, so
        // observers see the values on a later main-thread pass.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.getLoanDetail(loanId.value.toString()).also {
                    withContext(Dispatchers.Main) {
                        if (it.isSuccess) {
                            val response =
                                Gson().fromJson(it.getOrNull(), LoanDetailRes::class.java)

                            // statusCode is read from the parsed body, so a transport-level
                            // success can still end in an alert with the server's message.
                            if (response.statusCode == 200) {
                                updateLoanValue(response.data?.loanApplication)
                            } else {
                                _alert.postValue(response.message)
                            }
                        }
                        // A failed Result is only logged here; no alert reaches the user, and the
                        // shimmer is hidden in the finally block.
                        if (it.isFailure) {
                            Log.e(
                                tag,
                                "failed : ${it.exceptionOrNull()?.message ?: "Failed to get data"}"
                            )
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                // Runs after success, failure or a thrown exception, so the shimmer never stays on
                // after this call ends.
                shimmerVisible.postValue(false)
            }
        }
    }

    /**
     * A null loanDetail makes !! throw a NullPointerException, which is caught here.
     * loanFullDetail then keeps its earlier value, or stays uninitialized on a first load, and
     * emiInfo is not updated.
     */
    private fun updateLoanValue(loanDetail: LoanApplication?) {
        try {
            loanDetail!!.let {
                loanFullDetail = it
                _emiInfo.postValue(loanFullDetail.emiInfo)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True means the loan has no plan yet, so onProceedClicked must create one instead of
     * inspecting planDetails[0].
     */
    private fun isReadyForCreateRazorpayPlan(): Boolean {
        if (loanFullDetail.planDetails.isEmpty()) return true
        return false
    }

    /**
     * Only the first subscription of planDetails[0] is inspected, and a plan with no subscriptions is
     * treated like a null status. Statuses are lowercased before comparison, and a null status falls through to
     * creating a new plan.
     */
    fun onProceedClicked(){
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        if (isReadyForCreateRazorpayPlan()) {
            apiCreateRazorpayPlan()
        } else {
            // A created plan is reopened, an active or authenticated one goes on to disbursement, any other gets a new plan
            if (loanFullDetail.planDetails[0].subscriptions.firstOrNull()?.status?.lowercase() == Enums.PlanStatus.CREATED.value) {
                // subscriptions[0] exists at this point because firstOrNull() just matched a
                // status; the stored Razorpay id is reopened without creating a new plan.
                _openRazorpay.postValue(loanFullDetail.planDetails[0].subscriptions[0].razorpaySubscriptionId)

            } else if (loanFullDetail.planDetails[0].subscriptions.firstOrNull()?.status?.lowercase() == Enums.PlanStatus.ACTIVE.value || loanFullDetail.planDetails[0].subscriptions.firstOrNull()?.status?.lowercase() == Enums.PlanStatus.AUTHENTICATED.value) {
                loanProceedForDisbursement()

            } else {
                apiCreateRazorpayPlan()
            }
        }
    }

    /**
     * Creates a plan on the server and, through processCreateRazorpayData, continues to
     * apiGetSubscription when the new subscription is in the created state.
     */
    private fun apiCreateRazorpayPlan() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.createRazorpayPlan(loanId.value.toString()).also {
                    withContext(Dispatchers.Main) {
                        if (it.isSuccess) {
                            val response =
                                Gson().fromJson(it.getOrNull(), CreateRazorpayRes::class.java)

                            // 200 and 201 are handled the same way, so an existing plan and a
                            // newly created plan both go on to processCreateRazorpayData.
                            when (response.statusCode) {
                                200 -> {
                                    processCreateRazorpayData(response.data)
                                }

                                201 -> {
                                    processCreateRazorpayData(response.data)
                                }

                                else -> {
                                    _alert.postValue(response.message)
                                }
                            }
                        }
                        if (it.isFailure) {
                            Log.e(
                                tag,
                                "failed : ${it.exceptionOrNull()?.message ?: "Failed to get data"}"
                            )
                        }
                    }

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
     * A null data does nothing, with no alert. Unlike onProceedClicked, the status here is
     * compared without lowercasing. Any status other than the created value ends in an alert, for
     * example "Your subscription status is : null" when subscriptionData is missing.
     */
    private fun processCreateRazorpayData(data: Data?) {
        data?.let {
            if (it.subscriptionData?.status == Enums.PlanStatus.CREATED.value) {
                val subscriptionId = it.subscriptionData?.razorpaySubscriptionId
                Log.e(tag, "subscriptionId : $subscriptionId")
                if (subscriptionId.isNullOrEmpty()) {
                    _alert.postValue("Subscription Id is Empty in Response, Please try again")
                } else {
                    apiGetSubscription(subscriptionId)
                }
            } else {
                _alert.postValue("Your subscription status is : ${it.subscriptionData?.status}")
            }
        }
    }

    /**
     * Has no connectivity check of its own and is reached only from processCreateRazorpayData,
     * after apiCreateRazorpayPlan has checked. The id sent to openRazorpay is the one returned by
     * this fetch, not the argument passed in.
     */
    private fun apiGetSubscription(razorpaySubscriptionId: String) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.getSubscription(razorpaySubscriptionId).also {
                    withContext(Dispatchers.Main) {
                        if (it.isSuccess) {
                            val response =
                                Gson().fromJson(it.getOrNull(), GetSubscriptionRes::class.java)
                            if (response.statusCode == 200) {
                                val subsId = response.data?.subscription?.id
                                // isNullOrEmpty treats a missing subscription and an empty id
                                // alike, so both end in an alert and Razorpay is not opened.
                                if (subsId.isNullOrEmpty()) {
                                    _alert.postValue("Subscription Id is Empty in Response, Please try again")
                                } else {
                                    _openRazorpay.postValue(subsId)
                                }
                            } else {
                                _alert.postValue(response.message)
                            }
                        }
                        if (it.isFailure) {
                            Log.e(
                                "LoanConfirmationViewModel",
                                "failed : ${it.exceptionOrNull()?.message ?: "Failed to get data"}"
                            )
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("LoanConfirmationViewModel", "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * Also called directly from onProceedClicked when the first subscription is active or
     * authenticated, so it does not depend on the plan-creation chain.
     */
    fun loanProceedForDisbursement() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The request carries the numeric loan id and true. A loanId that is not numeric
                // text makes toInt() throw; the catch below only logs it, and the finally block
                // clears loading.
                val req = LoanProceedForDisbursementReq(loanId.value?.toInt(), true)
                repository.loanProceedForDisbursement(req).also {
                    withContext(Dispatchers.Main) {
                        if (it.isSuccess) {
                            val response = Gson().fromJson(it.getOrNull(), BaseResponse::class.java)

                            // Only a 200 statusCode sets loanDisbursementCompleted; any other code
                            // shows the server's message.
                            when (response.statusCode) {
                                200 -> {
                                    _loanDisbursementCompleted.postValue(true)
                                }

                                else -> {
                                    _alert.postValue(response.message)
                                }
                            }
                        }
                        if (it.isFailure) {
                            Log.e(
                                tag,
                                "failed : ${it.exceptionOrNull()?.message ?: "Failed to get data"}"
                            )
                            // Unlike the other calls, a failed Result here is also shown to the
                            // user, falling back to a fixed message when the exception has no
                            // message.
                            _alert.postValue(it.exceptionOrNull()?.message ?: "Failed to get data")
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }
}
