/*
 * Runs the one-time-code step of sign-in: it reads the country code, mobile number, code and
 * secret from the launching intent into VerifyOTPViewModel, then wires the code input, buttons and
 * a 30-second resend timer to it. Typed text flows through the text watcher into the view model,
 * and the view model's loading, alert, resend and profile results flow back through LiveData
 * observers. A profile result moves the user on to the dashboard or to profile editing with the
 * back stack cleared. Only one countdown exists at a time, and it is cancelled when the screen is
 * destroyed.
 */
package com.synolin.app.view.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.otpview.OTPListener
import com.synolin.app.R
import com.synolin.app.databinding.ActivityVerifyOtpBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.Navigation
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.viewModel.auth.VerifyOTPViewModel

class VerifyOTPActivity : BaseActivity() {
    private lateinit var binding: ActivityVerifyOtpBinding
    private lateinit var viewModel: VerifyOTPViewModel
    private var countDownTimer: CountDownTimer? = null

    /**
     * initViewModel must run first, because getData and observer read the lateinit binding and
     * viewModel fields, which throw if they are read before assignment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        getData()
        observer()
    }

    override fun onDestroy() {
        // Stops pending ticks from writing to binding views after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun getData() {
        viewModel.countryCode.value = intent.extras?.getString("country_code").toString()
        viewModel.mobileNumber.value = intent.extras?.getString("mobile_number").toString()
        viewModel.otp.value = intent.extras?.getString("otp").toString()
        viewModel.secret.value = intent.extras?.getString("secret").toString()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp)
        viewModel = ViewModelProvider(
            this, ContextViewModelFactory(this, getMainRepository())
        )[VerifyOTPViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun observer() {
        // The first countdown starts as soon as the screen opens, so the resend link stays hidden
        // for the first 30 seconds.
        startCountdownTimer()
        viewModel.alert.observe(this) { showAlertMsg(it) }
        viewModel.loading.observe(this) { showHideLoading(it) }
        // Only a true value clears the code boxes and restarts the countdown.
        viewModel.otpResent.observe(this) {
            if (it) {
                binding.otpView.resetState()
                startCountdownTimer()
            }
        }
        // The FCM token update runs for both outcomes: true leads to the dashboard and false to
        // profile editing.
        viewModel.isProfileUpdated.observe(this) {
            updateFCMToken()
            if (it) {
                Navigation.getInstance()
                    .navigateWithClearStack(this, DashboardActivity::class.java)
            } else {
                Navigation.getInstance()
                    .navigateWithClearStack(this, EditProfileActivity::class.java)
            }
        }
        viewModel.isLoginButtonEnabled.observe(this) {
            binding.txtLogin.isEnabled = it
            if (it) binding.txtLogin.alpha = 1.0f else binding.txtLogin.alpha = 0.5f
        }
        binding.txtLogin.setOnClickListener {
            // enteredOTP is filled only by onOTPComplete below, so a partly typed code counts as
            // empty here.
            if (viewModel.enteredOTP.value.isNullOrEmpty()) {
                showAlertMsg(getString(R.string.enter_otp))
            } else {
                viewModel.onVerifyClicked()
            }
        }
        binding.txtMobileNumber.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtResendOTP.setOnClickListener {
            // Clears the boxes before the request, so a stale code is not submitted against the
            // new one.
            binding.otpView.setOTP("")
            viewModel.onResendClicked()
        }
        otpListener()
        otpWatcher()
    }

    private fun otpListener() {
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {}
            override fun onOTPComplete(otp: String) {
                viewModel.enteredOTP.value = otp
                hideKeyboard(binding.otpView)
            }
        }
    }

    private fun otpWatcher() {
        binding.otpView.otpEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                (s?.toString() ?: "").apply {
                    // Every edit, including deletions and partial input, is pushed to the view
                    // model.
                    viewModel.setOTP(this)
                    // Hide the keyboard once all six digits are entered
                    if (this.length == 6) hideKeyboard(binding.otpView)
                }
            }
        })
    }

    private fun startCountdownTimer() {
        binding.txtTimerMsg.visibility = View.VISIBLE
        binding.txtResendOTP.visibility = View.GONE

        // Cancelling before replacing keeps an older timer from racing the new one on the same
        // text views.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(1000 * 30L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 29,500 ms remaining shows 29 seconds.
                val seconds = millisUntilFinished / 1000
                val text = getString(R.string.resend_message, seconds)
                binding.txtTimerMsg.text = text
            }

            override fun onFinish() {
                binding.txtTimerMsg.visibility = View.GONE
                binding.txtResendOTP.visibility = View.VISIBLE
            }
        }.start()
    }
}
