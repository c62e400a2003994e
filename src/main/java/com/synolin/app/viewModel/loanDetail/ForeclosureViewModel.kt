/*
 * Drives a loan foreclosure screen: it turns the amounts in forceCloseData into formatted LiveData
 * strings, then runs the pay and confirm network flow. On pay, it checks the network and asks the
 * repository for a foreclosure payment link. The monthly path uses razorpaySubscriptionId and the
 * daily path uses loanId. If the reply carries a subscription id, it fetches that link's details
 * and emits the link's short URL on openRazorpayPayment. checkPaymentLoanStatus later reports
 * through forecloseCompleted whether a link is paid. Every request reports through the shared
 * loading and alert LiveData.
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
import com.synolin.app.model.PaymentStatus
import com.synolin.app.model.forPaymentLink.ForeclosePaymentLinkRes
import com.synolin.app.model.forPaymentLink.Payment
import com.synolin.app.model.getLoanForeclose.Data
import com.synolin.app.model.getPaymentDetail.GetPaymentDetailRes
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.NetworkUtil
import com.synolin.app.utils.Urls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForeclosureViewModel(
    private val context: Context, private val repository: MainRepository
) : ViewModel() {
    private val tag = "ForeclosureViewModel"
    /**
     * Carries user-facing messages: the no-internet string, a server message, or a failure text
     * built from an exception message.
     */
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String>
        get() = _alert
    /**
     * Set true when a request starts and cleared in finally blocks; the monthly path hands the
     * reset to getPaymentDetail instead.
     */
    var loading = MutableLiveData(false)
    /**
     * Read only by the daily link request; an unset value is sent as the text "null".
     */
    var loanId = MutableLiveData<String>()
    /**
     * Read only by the monthly link request; an unset value is sent as the text "null".
     */
    var razorpaySubscriptionId = MutableLiveData<String>()
    /**
     * Must be assigned before updateInitData, which reads it only once per call.
     */
    var forceCloseData: Data = Data()
    /**
     * Only true selects the monthly path; false and unset both take the daily path.
     */
    var isMonthly = MutableLiveData<Boolean>()
    val _totalForeclosureAmount = MutableLiveData<String>()


    val _principalRemain = MutableLiveData<String>()

    val _processingFee = MutableLiveData<String>()
    val _totalAmount = MutableLiveData<String>()
    val _forecloseProcessingAmount = MutableLiveData<String>()
    val _otherCharge = MutableLiveData<String>()

    val _totalCharge = MutableLiveData<String>()
    val _payLabel = MutableLiveData<String>()



    /**
     * For principalAmount 10000.0 and totalCharges 250.0, the total row gets
     * formatCurrency("10250.0"), while the pay label uses the server's foreclosureAmount.
     */
    fun updateInitData() {
        try{
            // Missing principal or charges count as 0.0, so the sum below always has numbers.
            val principalAmount: Double = forceCloseData?.principalAmount ?: 0.0
            val totalCharges: Double = forceCloseData?.totalCharges ?: 0.0

            // A null foreclosureAmount reaches formatCurrency as the text "null", unlike principal
            // and charges, which fall back to 0.0.
            val foreCloseAmount = CommonUtils.formatCurrency(forceCloseData?.foreclosureAmount.toString())

            _totalForeclosureAmount.value = foreCloseAmount
            _principalRemain.value = CommonUtils.formatCurrency(principalAmount.toString())
            _processingFee.value = CommonUtils.formatCurrency(forceCloseData?.processingFee.toString())
            _forecloseProcessingAmount.value = CommonUtils.formatCurrency(forceCloseData?.foreclosureProcessingAmount.toString())
            _otherCharge.value = CommonUtils.formatCurrency(forceCloseData?.otherCharges.toString())
            _totalCharge.value = CommonUtils.formatCurrency(totalCharges.toString())
            _payLabel.value =  context.getString(R.string.foreclosure_amount_format, foreCloseAmount)
            // Total payable is the principal plus all charges
            _totalAmount.value = CommonUtils.formatCurrency((principalAmount+totalCharges).toString())

        }catch(e:Exception){
            // An exception stops the assignments partway: fields set before it keep their new text
            // and later ones keep their previous values.
            e.printStackTrace();
        }
    }

    private fun calculateEMI(){
    }

    /**
     * Posted with success true only when the link's status matches the PAID enum value; failure
     * statuses carry the server message or null.
     */
    val forecloseCompleted: LiveData<PaymentStatus>
        get() = _forecloseCompleted
    private val _forecloseCompleted = MutableLiveData<PaymentStatus>()

    /**
     * Queries a payment link by id and reports on forecloseCompleted whether it is paid; with no
     * network it only posts an alert and never sets loading.
     */
    fun checkPaymentLoanStatus(paymentLinkId: String?) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null paymentLinkId is sent as the text "null".
                val result = repository.getPaymentDetails(paymentLinkId.toString())

                // Post the result to the main thread
                withContext(Dispatchers.Main) {
                    result.onSuccess { responseJsonObject ->
                        // Process the response data
                        val gson = Gson()
                        val response =
                            gson.fromJson(responseJsonObject, GetPaymentDetailRes::class.java)
                        // A 200 reply whose status is not PAID posts nothing, so observers keep
                        // their previous value.
                        if (response.statusCode == 200) {
                            if (response.data?.paymentLinkData?.status == Enums.EMandate.PAID.value) {
                                _forecloseCompleted.postValue(PaymentStatus(null, true))
                            }

                        } else {
                            _forecloseCompleted.postValue(PaymentStatus(response.message, false))
                        }

                    }.onFailure {
                        Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")
                        _alert.postValue("Get Payment Detail : ${it.message}")
                        _forecloseCompleted.postValue(PaymentStatus(null, false))
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Thrown errors also count as not paid, so the screen gets a result even when
                // parsing or the call throws.
                _forecloseCompleted.postValue(PaymentStatus(null, false))
                Log.e(tag, "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * With a network available, isMonthly alone picks which link endpoint to call.
     */
    fun onPayNowClicked() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        if(isMonthly.value == true){
            getForeclosePaymentLink()
        }
        else{
            Log.e(tag, "EMI payment through Daily")
            getDailForeclosePaymentLink()

        }

    }

    /**
     * Requests a foreclosure link for the subscription and, on success, chains into
     * getPaymentDetail for the returned payment.
     */
    private fun getForeclosePaymentLink() {

        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            // Records whether getPaymentDetail was launched, so the finally block leaves loading
            // on for that second request to clear.
            var detailStarted = false
            try {
                val result = repository.getClosurePaymentLink(
                    razorpaySubscriptionId.value.toString(),
                    Urls.forecloseCallback
                )
                // Post the result to the main thread
                withContext(Dispatchers.Main) {
                    result.onSuccess { responseJsonObject ->
                        // Process the response data
                        val gson = Gson()
                        val response = gson.fromJson(
                            responseJsonObject,
                            ForeclosePaymentLinkRes::class.java
                        )
                        if (response.statusCode == 200) {
                            val subscriptionId = response.data?.payment?.notes?.subscriptionId
                            // A 200 reply without a subscription id in the payment notes is shown
                            // as an alert and does not open a payment.
                            if (subscriptionId.isNullOrEmpty()) {
                                _alert.postValue(response.message)
                                return@onSuccess
                            }

                            // Set before the call, so the finally block in this coroutine sees it
                            // once the Main block returns.
                            detailStarted = true
                            getPaymentDetail(response.data?.payment)

                        } else {
                            // A status other than 200 shows the server message, and loading is
                            // cleared in finally.
                            _alert.postValue(response.message)
                        }

                    }.onFailure {
                        // Handle failure case
                        Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {

                // Cleared here only when no detail request took over the loading state.
                if (!detailStarted) loading.postValue(false)
            }
        }
    }

    /**
     * Same flow as the monthly request, but keyed by loanId through the daily endpoint; its
     * finally clears loading on every path.
     */
    private fun getDailForeclosePaymentLink() {

        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.getDailPaymentForeClosureLink(
                    loanId.value.toString(),
                    Urls.forecloseCallback
                )
                // Post the result to the main thread
                withContext(Dispatchers.Main) {
                    result.onSuccess { responseJsonObject ->
                        // Process the response data
                        val gson = Gson()
                        val response = gson.fromJson(
                            responseJsonObject,
                            ForeclosePaymentLinkRes::class.java
                        )
                        if (response.statusCode == 200) {
                            val subscriptionId = response.data?.payment?.notes?.subscriptionId
                            if (subscriptionId.isNullOrEmpty()) {
                                // As in the monthly path, a missing subscription id stops the flow
                                // with the server message as an alert.
                                _alert.postValue(response.message)
                                return@onSuccess
                            }

                            getPaymentDetail(response.data?.payment)

                        } else {
                            _alert.postValue(response.message)
                        }

                    }.onFailure {
                        // Handle failure case
                        Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")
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
     * Emits the short URL of a payment link whose details were fetched with status 200, for the
     * view to open.
     */
    val openRazorpayPayment: LiveData<String>
        get() = _openRazorpayPayment
    private val _openRazorpayPayment = MutableLiveData<String>()
    /**
     * Fetches details for the given payment's id and, on a 200 reply, emits that payment's
     * shortUrl; a null payment is looked up by the text "null".
     */
    internal fun getPaymentDetail(paymentLinkData: Payment?) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.getPaymentDetails(paymentLinkData?.id.toString())

                // Post the result to the main thread
                withContext(Dispatchers.Main) {
                    result.onSuccess { responseJsonObject ->
                        // Process the response data
                        val gson = Gson()
                        val response =
                            gson.fromJson(responseJsonObject, GetPaymentDetailRes::class.java)
                        if (response.statusCode == 200) {
                            // shortUrl comes from the payment passed in, not from the detail
                            // reply, and may be null.
                            _openRazorpayPayment.postValue(paymentLinkData?.shortUrl)
                        } else {
                            _alert.postValue(response.message)
                        }

                    }.onFailure {
                        Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")
                        // Failures are shown to the user here, unlike the link requests, which
                        // only log them.
                        _alert.postValue("Get Payment Detail : ${it.message}")
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                // Clears loading whether the lookup succeeded, failed or threw.
                loading.postValue(false)
            }
        }
    }


}
