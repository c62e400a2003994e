/*
 * Runs the Aadhaar step of a loan application: it checks a typed Aadhaar number against a masked
 * id, asks the backend for a verification URL, fetches the Aadhaar details, and marks the loan as
 * Aadhaar-verified. Each network method sets loading, calls the repository on the IO dispatcher,
 * then parses the JSON reply with Gson on the main thread. A 200 status posts the result to that
 * method's own LiveData, and any other status posts the server message to alert. A match in
 * validateAadhaarCard starts updateAadhaarVerifyStatus at once, so loanId must already hold a
 * numeric id.
 */
package com.synolin.app.viewModel.applyLoan

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.model.BaseResponse
import com.synolin.app.model.aadhaarData.AadhaarRes
import com.synolin.app.model.aadhaarData.AadhaarXmlData
import com.synolin.app.model.verifyAadhaar.GetAadhaarVerifyUrlRes
import com.synolin.app.model.verifyAadhaar.UpdateAadhaarStatusReq
import com.synolin.app.model.verifyAadhaar.VerifyAadhaarUrlReq
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifyAadhaarViewModel(
    private val context: Context,
    private val repository: MainRepository
): ViewModel() {
    val tag = VerifyAadhaarViewModel::class.java.simpleName
    var loading = MutableLiveData(false)
    /**
     * This is written on every validation, but nothing in this class reads it.
     */
    private var isAadhaarVerified = MutableLiveData(false)
    var loanId = MutableLiveData<String>()
    var aadhaarNumber = MutableLiveData<String>()
    var formattedAadhaar = MutableLiveData<String>()

    private val _alert = MutableLiveData<String>()
    /**
     * Observers get a read-only view, and only this class posts to it.
     */
    val alert: LiveData<String> get() = _alert

    fun setAadhaarValue(){
        // The formatting is delegated to CommonUtils, and the result goes to a separate LiveData
        // so the raw entry stays unchanged.
        formattedAadhaar.value = CommonUtils.formatAadhaarNumber(aadhaarNumber.value.toString())
    }

    private val _aadhaarVerifyFailed = MutableLiveData<Boolean>()
    val aadhaarVerifyFailed: LiveData<Boolean> get() = _aadhaarVerifyFailed
    fun validateAadhaarCard(maskedAadhaarId: String){
        // The string template turns an unset value into the four-character text "null", which then
        // fails the 12-digit length check.
        val enteredNumber = "${aadhaarNumber.value}"
        // Dashes and surrounding spaces are removed before checking, so "1234-5678-9012" becomes
        // "123456789012", which has length 12.
        val formattedEnteredAadhaar = enteredNumber.replace("-", "").trim()
        Log.e(tag, "maskedNumber : $maskedAadhaarId :: formattedEnteredAadhaar length : ${formattedEnteredAadhaar.length}")
        val isValid = validateAadhaarCard(formattedEnteredAadhaar, maskedAadhaarId)
        Log.e(tag,"isValid : $isValid")

        // A match starts the backend status update straight away. A mismatch instead posts true to
        // aadhaarVerifyFailed, and the UI reacts to that.
        if(isValid){
            isAadhaarVerified.value = true
            updateAadhaarVerifyStatus()
        }else{
            isAadhaarVerified.value = false
            _aadhaarVerifyFailed.postValue(true)
        }
    }
    /**
     * Only two things are checked: the length, and whether the last four characters match. For
     * example, an entry ending in 9012 passes against any masked id that also ends in 9012.
     */
    private fun validateAadhaarCard(enteredNumber: String, maskedNumber: String): Boolean {
        // Ensure that the entered number has 12 digits
        if (enteredNumber.length != 12) {
            return false
        }

        // Check if the last 4 digits of the entered number match the last 4 digits of the masked number
        val last4EnteredDigits = enteredNumber.takeLast(4)
        // takeLast returns the whole string when the masked id has fewer than four characters.
        val last4MaskedDigits = maskedNumber.takeLast(4)

        return last4EnteredDigits == last4MaskedDigits
    }

    /**Get Aadhaar Verification Url*/
    private val _aadhaarVerificationUrl = MutableLiveData<String>()
    val aadhaarVerificationUrl: LiveData<String> get() = _aadhaarVerificationUrl
    fun getAadhaarVerification(){
        // loading is set before the coroutine starts, and the finally block clears it even after
        // an exception.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val verifyAadhaarUrlReq = VerifyAadhaarUrlReq(
                    true,
                    "https://lender.example/aadhaar-callback",
                    "https://lender.example/aadhaar-callback"
                )
                val getAadhaarVerifyUrl = repository.getAadhaarVerificationUrl(verifyAadhaarUrlReq)
                // The reply is handled on the main thread. postValue here could be replaced by
                // setValue without changing behaviour.
                withContext(Dispatchers.Main) {
                    getAadhaarVerifyUrl.onSuccess { response ->
                        val data = Gson().fromJson(response, GetAadhaarVerifyUrlRes::class.java)
                        if (data.statusCode==200) {
                            // The posted URL is null when the response has no data block.
                            _aadhaarVerificationUrl.postValue(data.data?.url)
                        } else _alert.postValue(data.message.orEmpty())
                    }.onFailure { exception ->
                        Log.e(tag, "updateUserProfile():Failed : " + (exception.message ?: "Failed to get data"))

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // loading goes back to false whether the call succeeded, failed or threw.
                loading.postValue(false)
            }
        }
    }

    /**Get Aadhaar Details*/
    private val _aadhaarDetails = MutableLiveData<AadhaarXmlData>()
    val aadhaarDetails: LiveData<AadhaarXmlData> get() = _aadhaarDetails
    fun getAadhaarDetails(clientId: String){
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val getAadhaar = repository.getAadhaarDetails(clientId)
                withContext(Dispatchers.Main) {
                    getAadhaar.onSuccess { response ->
                        val data = Gson().fromJson(response, AadhaarRes::class.java)
                        if (data.statusCode==200) {
                            // This posts null when the response has no aadhaarXmlData.
                            _aadhaarDetails.postValue(data.data?.aadhaarXmlData)
                        } else _alert.postValue(data.message.orEmpty())
                    }.onFailure { exception ->
                        Log.e(tag, "updateUserProfile():Failed : " + (exception.message ?: "Failed to get data"))

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**Update Aadhaar Status*/
    private val _updateSuccess = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<Boolean> get() = _updateSuccess
    fun updateAadhaarVerifyStatus(){
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null loanId sends null as the id. Non-numeric text throws
                // NumberFormatException, the catch block swallows it, and updateSuccess is not
                // posted.
                val updateAadhaarStatusReq = UpdateAadhaarStatusReq(loanId.value?.toInt(), true)
                val updateAadhaar = repository.updateAadhaarStatus(updateAadhaarStatusReq)
                withContext(Dispatchers.Main) {
                    updateAadhaar.onSuccess { response ->
                        val data = Gson().fromJson(response, BaseResponse::class.java)
                        if (data.statusCode==200) {
                            // The only value ever posted here is true, so observers react to the
                            // fact that a post happened.
                            _updateSuccess.postValue(true)
                        } else _alert.postValue(data.message.orEmpty())

                    }.onFailure { exception ->
                        Log.e(tag, "updateUserProfile():Failed : " + (exception.message ?: "Failed to get data"))
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loading.postValue(false)
            }
        }
    }

}
