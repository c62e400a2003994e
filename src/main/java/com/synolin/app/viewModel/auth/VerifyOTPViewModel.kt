/*
 * Runs the one-time-code step of sign-in. The screen fills the LiveData fields with the typed
 * code, country code, number and secret, then calls onVerifyClicked or onResendClicked. Each
 * request runs on the IO dispatcher and parses the repository's string result with Gson. It then
 * switches to the main thread to post an alert or a result. A resend stores the new code and
 * secret, which the next verify request sends. A successful verify passes the response data to
 * updateUserSession, which saves tokens and user data before posting isProfileUpdated.
 */
package com.synolin.app.viewModel.auth

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.SynoLinApp
import com.synolin.app.model.auth.SendOtpReq
import com.synolin.app.model.auth.SendOtpRes
import com.synolin.app.model.auth.VerifyOtpReq
import com.synolin.app.model.auth.verify.Data
import com.synolin.app.model.auth.verify.VerifyOtpRes
import com.synolin.app.network.MainRepository
import com.synolin.app.storePrefs.TokenManager
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.NetworkUtil
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is used for string resources, the network check and the user data store.
 */
class VerifyOTPViewModel(private val context: Context, private val repository: MainRepository) : ViewModel() {

    /**
     * Set true before each request and false in finally, so it clears after success, failure and
     * exception alike.
     */
    var loading = MutableLiveData(false)

    var otp = MutableLiveData<String>()

    /**
     * Verification sends this value; setOTP only changes the button state and never writes here.
     */
    var enteredOTP = MutableLiveData<String?>()
    var countryCode = MutableLiveData<String>()
    var mobileNumber = MutableLiveData<String>()


    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> get() = _alert


    private val _isLoginButtonEnabled = MutableLiveData(false)
    val isLoginButtonEnabled: LiveData<Boolean> get() = _isLoginButtonEnabled

    fun setOTP(otp: String) {
        // Only exactly six characters enable the button: "12345" gives false and "123456" gives
        // true.
        _isLoginButtonEnabled.value = otp.length == 6
    }

    private val _otpResent = MutableLiveData<Boolean>()
    val otpResent: LiveData<Boolean> get() = _otpResent

    private val _isProfileUpdated = MutableLiveData<Boolean>()
    val isProfileUpdated: LiveData<Boolean> get() = _isProfileUpdated

    fun onVerifyClicked() {
        if (enteredOTP.value.isNullOrEmpty()) {
            // Both null and "" land here, and no request is made.
            _alert.postValue(context.resources.getString(R.string.otp_not_empty))

        } else {
            verifyOTP()
        }
    }

    /**
     * Sent back with verification; onResendClicked fills it from the send-OTP response.
     */
    var secret = MutableLiveData<String>()

    private fun verifyOTP() {
        // The check runs before loading is set, so a tap while offline never shows the spinner.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                    // toString on a null LiveData value yields the text "null", so unset fields
                    // still produce a request.
                    val res = repository.verifyOtpReq(VerifyOtpReq(mobileNumber.value.toString(),enteredOTP.value.toString(),secret.value.toString()))
                    withContext(Dispatchers.Main) {
                    // Check if the result is a success or failure
                    if (res.isSuccess) {
                        val stringResult = res.getOrNull()
                        val mobileVerifyRes = Gson().fromJson(stringResult, VerifyOtpRes::class.java)
                        // Only a status code of 200 in the JSON body counts as success; any other
                        // code shows the server message as the alert.
                        when (mobileVerifyRes.statusCode) {
                            HttpURLConnection.HTTP_OK -> {
                                mobileVerifyRes?.let {
                                    updateUserSession(mobileVerifyRes.data)
                                } ?: run {
                                    _alert.postValue(context.resources.getString(R.string.something_went_wrong))
                                }
                            }
                            else -> {
                                _alert.postValue(mobileVerifyRes.message)
                            }
                        }
                    } else {
                        // A failed Result logs its exception message, or a fixed text when there
                        // is none, and shows a generic alert.
                        Log.e("VerifyOTPViewModel", "failed : ${res.exceptionOrNull()?.message ?: "Failed to get data"}")
                        _alert.postValue(context.resources.getString(R.string.something_went_wrong))
                    }
                }
            } catch (e: Exception) {
                // Exceptions, including Gson parse errors, are only logged with no alert, and
                // finally still clears loading.
                e.printStackTrace()
                Log.e("VerifyOTPViewModel", "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }

    fun onResendClicked() {
        // Unlike verify, no network check is made first, so a connection error reaches the failed
        // Result or the catch.
        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                    // The number is passed as it stands, even if it is null.
                    val res = repository.sendOTP(SendOtpReq(mobileNumber.value))
                    withContext(Dispatchers.Main) {
                    if (res.isSuccess) {
                        val stringResult = res.getOrNull()
                        val mobileVerifyRes = Gson().fromJson(stringResult, SendOtpRes::class.java)
                        when (mobileVerifyRes.statusCode) {
                            HttpURLConnection.HTTP_OK -> {
                                _otpResent.postValue(true)
                                // Assigning value directly works because this block runs on Main;
                                // if data is absent, both fields become "null".
                                otp.value = mobileVerifyRes?.data?.otp.toString()
                                secret.value = mobileVerifyRes?.data?.secret.toString()
                            }
                            else -> {
                                _alert.postValue(mobileVerifyRes.message)
                            }
                        }
                    } else {
                        Log.e("VerifyOTPViewModel", "failed : ${res.exceptionOrNull()?.message ?: "Unknown error"}")
                        _alert.postValue(context.resources.getString(R.string.something_went_wrong))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Log.e("onResendClicked", "Error: ${e.message}")
                }
            } finally {
                loading.postValue(false)
            }
        }
    }

    private fun updateFCMToken() {
        viewModelScope.launch {
        }
    }



    private fun updateUserSession(data: Data?) {
        viewModelScope.launch {
            // Each early return leaves isProfileUpdated unchanged, so observers get no signal when
            // data, tokens or user are missing.
            if (data == null) return@launch
            // Both tokens must be present before anything is saved.
            if(data.token?.refreshToken == null || data.token?.accessToken == null)
                return@launch
            TokenManager().saveTokens(data.token?.accessToken.toString(), data.token?.refreshToken.toString())

            // Save user data
            val userData = data.user ?: return@launch
            // Tokens are already stored by this point, so a response without a user still keeps
            // them.
            UserDataStore.saveUserData(userData, context = context)

            // Update session in the app
            SynoLinApp.instance.updateUserSession()
            // Waits 500 ms after the session update before reporting the result.
            delay(500)
            Log.e("VerifyOTPViewModel", "isNewUser: ${data.isNewUser}")
            // Posts true when isNeedToUpdated returns false for the saved user.
            _isProfileUpdated.postValue(!UserDataStore.isNeedToUpdated(userData))

        }
    }

}
