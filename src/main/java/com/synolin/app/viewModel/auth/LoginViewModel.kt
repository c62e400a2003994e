/*
 * Validates a mobile number typed into the bound edtMobile field, requests an OTP through the
 * repository, and on a 200 status opens VerifyOTPActivity. A tap on continue goes to
 * onContinueClicked, which checks the input and calls checkLogin. checkLogin checks connectivity,
 * sets loading, sends the request on the IO dispatcher and handles the result on Main. Messages
 * for the user go out through alert, and loading is reset once the request ends.
 */
package com.synolin.app.viewModel.auth

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.auth.SendOtpReq
import com.synolin.app.model.auth.SendOtpRes
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.Navigation
import com.synolin.app.utils.NetworkUtil
import com.synolin.app.view.auth.VerifyOTPActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(private val context: Context, private val repository: MainRepository) : ViewModel() {

    val alert: LiveData<String> get() = _alert
    private val _alert = MutableLiveData<String>()

    var loading = MutableLiveData<Boolean>(false)
    var edtMobile = MutableLiveData<String>()

    private val _isButtonEnabled = MutableLiveData<Boolean>(false)
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled


    /**
     * Counts characters only, so ten letters also enable the button; it does not touch edtMobile,
     * which onContinueClicked checks on its own.
     */
    fun setOtpText(otp: String) {
        // Enable button only when the text is exactly 10 characters
        _isButtonEnabled.value = otp.length == 10
    }

    fun onContinueClicked() {
        // Null and empty input both get the enter-phone message, while any other length but 10
        // (for example nine digits) gets the invalid-phone message.
        if (edtMobile.value.isNullOrEmpty())
            _alert.postValue(context.resources.getString(R.string.error_enter_phone))
        else if (edtMobile.value!!.length != 10)
            _alert.postValue(context.getString(R.string.error_invalid_phone))
        else {
            checkLogin()
        }
    }

    private fun checkLogin() {
        // Connectivity is checked before loading is set, so an offline tap never shows progress.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)

        // The request runs on the IO dispatcher, and its result is moved to Main before
        // navigation.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val countryCode = ""
                // edtMobile was checked to be non-empty and ten characters long, so this is the
                // typed number.
                val mobileNumber = edtMobile.value.toString()
                val request = SendOtpReq(
                    mobileNumber = "${edtMobile.value}"
                )
                val result = repository.sendOTP(request)

                withContext(Dispatchers.Main) {
                    result.onSuccess { response ->
                        val res = Gson().fromJson(response, SendOtpRes::class.java)
                        // Only status 200 goes on to verification; a null or other code shows the
                        // server's message instead.
                        if (res.statusCode != null && res.statusCode == 200) {
                            verifyOTP(countryCode, mobileNumber, res.data?.otp, res.data?.secret)
                        } else {
                            _alert.postValue(res.message)
                        }
                    }.onFailure { error ->
                        Log.e(
                            "LoginViewModel",
                            "failed : ${error.message ?: "Failed to get data"}"
                        )
                        _alert.postValue(error.message ?: "Failed to get data")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("LoginViewModel", "Error: ${e.message}")
            } finally {
                // Runs after success, failure or an exception, so loading always returns to false.
                loading.postValue(false)
            }
        }
    }



    private fun verifyOTP(countryCode: String, mobileNumber: String, otp: String?,secret: String?) {
        // Packs the number, OTP and secret under string keys and starts VerifyOTPActivity from the
        // ViewModel's context.
        val bundle = Bundle().apply {
            putString("country_code", countryCode)
            putString("mobile_number", mobileNumber)
            putString("otp", otp.toString())
            putString("secret", secret.toString())
        }
        Navigation.getInstance().navigateTo(context, VerifyOTPActivity::class.java, bundle)
    }

}
