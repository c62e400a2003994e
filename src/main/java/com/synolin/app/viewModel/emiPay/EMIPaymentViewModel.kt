/*
 * Looks up a payment link's details and reports to the UI, through LiveData, whether the EMI
 * payment went through. getPaymentDetail checks connectivity first and, when offline, posts an
 * alert without making a request. Otherwise it shows loading, calls the repository off the main
 * thread, parses the JSON body with Gson and posts a PaymentStatus.
 */
package com.synolin.app.viewModel.emiPay

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.PaymentStatus
import com.synolin.app.model.getPaymentDetail.GetPaymentDetailRes
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.Enums
import com.synolin.app.utils.NetworkUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EMIPaymentViewModel(
    private val context: Context,
    private val repository: MainRepository,
) : ViewModel() {

    private val tag = "EMIPaymentViewModel"

    private val _alert = MutableLiveData<String?>()
    val alert: LiveData<String?> get() = _alert

    var loading = MutableLiveData(false)
    var loanId = MutableLiveData<String>()

    private val _emiPaymentStatus = MutableLiveData<PaymentStatus>()
    val emiPaymentStatus: LiveData<PaymentStatus> get() = _emiPaymentStatus

    fun getPaymentDetail(paymentLinkId: String?) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null id becomes the text "null" through toString, so a request is still sent.
                repository.getPaymentDetails(paymentLinkId.toString()).run {
                    withContext(Dispatchers.Main) {
                        // A failed result posts both an alert with the error message and a false
                        // status.
                        this@run.onFailure {
                            Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")
                            _alert.postValue("Get Payment Detail : ${it.message}")
                            _emiPaymentStatus.postValue(PaymentStatus(message = null, status = false))
                        }.onSuccess {
                            val gson = Gson()
                            val res = gson.fromJson(it, GetPaymentDetailRes::class.java)
                            if (res.statusCode == 200) {
                                // Success is posted only when the link's status equals the PAID
                                // value; a 200 response with any other status posts nothing, so
                                // observers keep their last value.
                                if (res.data?.paymentLinkData?.status == Enums.EMandate.PAID.value) {
                                    _emiPaymentStatus.postValue(PaymentStatus(message = null, status = true))
                                }
                            } else {
                                // Any status code other than 200 posts a failure that carries the
                                // server's message.
                                _emiPaymentStatus.postValue(
                                    PaymentStatus(
                                        message = res.message,
                                        status = false
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions, such as a Gson parse failure, post a failure with no message and
                // raise no alert.
                _emiPaymentStatus.postValue(PaymentStatus(message = null, status = false))
                Log.e(tag, "Error: ${e.message}")
            } finally {
                // Runs after success, failure or an exception, so loading is reset whenever a
                // request was started.
                loading.postValue(false);
            }
        }
    }

}
