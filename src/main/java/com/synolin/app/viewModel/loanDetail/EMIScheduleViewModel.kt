/*
 * Requests EMI payment links from the repository and publishes the outcome through LiveData for
 * the screen to observe. Both request methods set loading to true and make the repository call on
 * the IO dispatcher. They then switch to the main dispatcher to parse the JSON with Gson. A 200
 * status posts the payment short URL to openPayEMIActivity, and any other status posts the
 * server's message to alert. A failed Result or a thrown exception is only logged, and loading is
 * cleared in a finally block on every path.
 */
package com.synolin.app.viewModel.loanDetail

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.model.emiPaymentLink.EMIPaymentRes
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.Urls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EMIScheduleViewModel(
    private val context: Context, private val repository: MainRepository,
) : ViewModel() {
    val tag = "EMIScheduleViewModel"

    /**
     * Carries the server message whenever the response status is not 200.
     */
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> get() = _alert
    private val _openPayEMIActivity = MutableLiveData<String>()
    val openPayEMIActivity: LiveData<String> get() = _openPayEMIActivity

    var loading = MutableLiveData(false)
    /**
     * Must be set before getDailyEMIPaymentLink; a null value is sent as the text "null".
     */
    var loanId: MutableLiveData<String> = MutableLiveData<String>()
    fun getEMIPaymentLink(razorpaySubscriptionId: String, billingStart: String, isDuePayment: Boolean = false) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiResult = repository.getEMIPaymentLink(
                    razorpaySubscriptionId, Urls.emiPaymentCallback,
                    billingStart, isDuePayment
                )
                withContext(Dispatchers.Main) {
                    val failure = apiResult.exceptionOrNull()
                    if (failure == null) {
                        val strRes = apiResult.getOrThrow()
                        val emiPaymentRes = Gson().fromJson(strRes, EMIPaymentRes::class.java)
                        // A non-200 body is still parsed, and its message becomes the alert.
                        if (emiPaymentRes.statusCode != 200) {
                            _alert.postValue(emiPaymentRes.message)
                        } else {
                            val data = emiPaymentRes.data
                            val shortUrl: String? = data?.payment?.shortUrl
                            // shortUrl can be null when data or payment is absent, and that null
                            // is still posted.
                            _openPayEMIActivity.postValue(shortUrl)
                        }
                    } else {
                        Log.e(tag, "failed : " + (failure.message ?: "Failed to get data"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                // Runs after success, failure or exception, so the loading indicator always turns
                // off.
                loading.postValue(false)
            }
        }
    }

    /**
     * Same flow as getEMIPaymentLink, but keyed by the stored loanId and a unix label instead of a
     * subscription id.
     */
    fun getDailyEMIPaymentLink(unixLabel: String) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiResult = repository.getDailyEMIPaymentLink(
                    loanId.value.toString(), Urls.emiPaymentCallback,
                    unixLabel
                )
                withContext(Dispatchers.Main) {
                    val failure = apiResult.exceptionOrNull()
                    if (failure == null) {
                        val strRes = apiResult.getOrThrow()
                        val emiPaymentRes = Gson().fromJson(strRes, EMIPaymentRes::class.java)
                        if (emiPaymentRes.statusCode != 200) {
                            _alert.postValue(emiPaymentRes.message)
                        } else {
                            val data = emiPaymentRes.data
                            val shortUrl: String? = data?.payment?.shortUrl
                            _openPayEMIActivity.postValue(shortUrl)
                        }
                    } else {
                        Log.e(tag, "failed : " + (failure.message ?: "Failed to get data"))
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
