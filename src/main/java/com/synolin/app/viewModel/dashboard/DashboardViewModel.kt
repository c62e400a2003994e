/*
 * Holds dashboard state: whether the stored user has a credit score, the current user id, a
 * loading flag, and LiveData signals for alerts, a credit popup and account deletion.
 * updateUserData reads the stored user in a coroutine and sets isCIBILAvailable. The five apply
 * methods check that flag to either open the loan application screen or post to openCIBILPopup.
 * deleteAccount checks connectivity, calls the repository on the IO dispatcher with userId, parses
 * the reply with Gson and reports through alert, deleteAccount and loading.
 */
package com.synolin.app.viewModel.dashboard

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.BaseResponse
import com.synolin.app.model.auth.DeleteAccountReq
import com.synolin.app.model.auth.verify.User
import com.synolin.app.network.MainRepository
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.Navigation
import com.synolin.app.utils.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardViewModel(
    private val context: Context,
    private val repository: MainRepository
) : ViewModel() {
    /**
     * Four Int values, 0 through 3, and four String names exposed to callers.
     */
    companion object {
        val HOME = 0
        val SECOND_TAB = 1
        val ACTIVITY = 2
        val PROFILE = 3

        val HomeFragment = "HomeFragment"
        val LoanHistoryFragment = "LoanHistoryFragment"
        val LoanActivityFragment = "LoanActivityFragment"
        val ProfileFragment = "ProfileFragment"
    }

    /**
     * Starts false and is only set to true in this class, by updateUserData; every apply method
     * gates on it.
     */
    var isCIBILAvailable = false
    /**
     * Starts at -1 until a caller assigns an id; deleteAccount sends whatever is here, e.g. 42
     * becomes path "42" and DeleteAccountReq(42, true).
     */
    var userId = -1

     /**
      * Runs asynchronously on viewModelScope, so an apply method called before this coroutine
      * finishes still sees isCIBILAvailable as false.
      */
     fun updateUserData(userModel: User) {
        viewModelScope.launch {

            try {
                // A null result from the store makes !! throw, and the catch below leaves the flag
                // unchanged.
                val user = UserDataStore.getUserDateModel(context)!! as User
                if (user.cibilInfo != null) {
                    val cibilInfo = user.cibilInfo
                    if (cibilInfo?.creditScore?.toDoubleOrNull()!! > 0) {
                        isCIBILAvailable = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posted true when deleteAccount starts a request and false in that request's finally block.
     */
    var loading = MutableLiveData(false)

    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> get() = _alert

    /**
     * Tints both the icon and the label with the deActive_menu colour; activeMenu does the same
     * with active_menu.
     */
    fun deActiveMenu(imageView: AppCompatImageView, textView: AppCompatTextView) {
        imageView.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.deActive_menu
            )
        )

        textView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.deActive_menu
            )
        )
    }

    fun activeMenu(imageView: AppCompatImageView, textView: AppCompatTextView) {
        imageView.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.active_menu
            )
        )
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.active_menu
            )
        )
    }

    /**
     * Posted true by any apply method when no positive credit score has been found, so observers
     * can show the popup instead of navigating.
     */
    val _openCIBILPopup = MutableLiveData<Boolean>()
    val openCIBILPopup: LiveData<Boolean> get() = _openCIBILPopup
    /**
     * With a known score this opens the application screen with type code PERSONAL and the
     * localized personal_loan title; otherwise it posts to openCIBILPopup.
     */
    fun applyPersonalLoan(activity: Activity) {
        if (isCIBILAvailable)
            Navigation.getInstance()
                .navigateToApplyLoan(activity, "PERSONAL", activity.getString((R.string.personal_loan)))
        else
            _openCIBILPopup.postValue(true)
    }

    /**
     * Same gate as applyPersonalLoan, with type code LAP.
     */
    fun applyLAPLoan(activity: Activity) {
        if (isCIBILAvailable)
            Navigation.getInstance()
                .navigateToApplyLoan(
                    activity,
                    "LAP",
                    activity.resources.getString( R.string.loan_against_property)
                )
        else
            _openCIBILPopup.postValue(true)
    }

    /**
     * Same gate, with type code MSME.
     */
    fun applyMSMELoan(activity: Activity) {
        if (isCIBILAvailable)
            Navigation.getInstance()
                .navigateToApplyLoan(
                    activity,
                    "MSME",
                    activity.resources.getString( R.string.msme_loans)
                )
        else
            _openCIBILPopup.postValue(true)
    }

    /**
     * Same gate, with type code MICRO.
     */
    fun applyMicroLoan(activity: Activity) {
        if (isCIBILAvailable)
            Navigation.getInstance()
                .navigateToApplyLoan(
                    activity,
                    "MICRO",
                    activity.resources.getString(R.string.microfinance_loan)
                )
        else
            _openCIBILPopup.postValue(true)
    }

    /**
     * Same gate, with type code DAILY.
     */
    fun applyDailyLoan(activity: Activity) {
        if (isCIBILAvailable)
            Navigation.getInstance()
                .navigateToApplyLoan(
                    activity,
                    "DAILY",
                    activity.resources.getString(R.string.daily_loan)
                )
        else
            _openCIBILPopup.postValue(true)
    }

    private val _deleteAccount = MutableLiveData<Boolean>()
    val deleteAccount: LiveData<Boolean> get() = _deleteAccount

    fun deleteAccount() {
        // Without a network it posts the no_internet_connection string and returns before loading
        // is set, so no request is made.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        // Set before the coroutine starts so observers see loading at once; the finally block
        // clears it on every exit from the coroutine.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = DeleteAccountReq(userId, true)

                // The id is sent twice: as a string in the call's first argument and inside the
                // request body, with the flag set to true.
                val res = repository.deleteAccount(userId.toString(), body)
                withContext(Dispatchers.Main) {
                    // A failed result is logged and its message goes to alert.
                    res
                        .onSuccess {
                            // A success value that is not a String makes this cast throw; the
                            // outer catch then logs it without posting an alert.
                            val response = it as String
                            val responseData = Gson().fromJson(
                                response,
                                BaseResponse::class.java
                            )
                            // Any statusCode other than 200, e.g. 400, posts the server message to
                            // alert; only 200 emits deleteAccount true.
                            if (responseData.statusCode != 200) {
                                _alert.postValue(responseData.message)
                            } else {
                                // Account deleted; notify observers
                                _deleteAccount.postValue(true)
                            }
                        }.onFailure { exception ->
                            Log.e(
                                "HomeViewModel",
                                "failed : ${exception.message ?: "Failed to get data"}"
                            )
                            _alert.postValue(exception.message ?: "Failed to get data")
                        }
                }
            } catch (e: Exception) {
                // Exceptions reaching here are only logged, so observers get no alert, but loading
                // still resets in finally.
                e.printStackTrace()
                Log.e("HomeViewModel", "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }

}
