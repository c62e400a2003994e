/*
 * Runs the foreclosure screen. Intent extras are copied into a ForeclosureViewModel, which then
 * drives the screen through LiveData: loading, alerts, the proceed label, the final result and the
 * payment link to open. Tapping proceed hands control to the view model. When it emits a link,
 * ForeclosePaymentActivity is started, and its returned status either asks the view model to check
 * the loan or shows a failure dialog. onCreate's call order matters, because the launcher and view
 * model must exist before the observers can fire.
 */
package com.synolin.app.view.foreclose

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.synolin.app.R
import com.synolin.app.databinding.ActivityForeclosureBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.Constants
import com.synolin.app.utils.Enums
import com.synolin.app.view.BaseActivity
import com.synolin.app.viewModel.loanDetail.ForeclosureViewModel

import kotlinx.coroutines.launch

class ForeclosureActivity : BaseActivity() {
    private lateinit var binding: ActivityForeclosureBinding
    private lateinit var viewModel: ForeclosureViewModel
    /**
     * Assigned in initViewModel during onCreate, so it is ready before openRazorpayPayment can
     * emit and use it.
     */
    private lateinit var shortUrlLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observer()
        progressObserver()
        onClick()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_foreclosure)
        val factory = ContextViewModelFactory(this, getMainRepository())
        viewModel = ViewModelProvider(this, factory)[ForeclosureViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Runs after the view model is created, because it writes straight into the view model's
        // fields.
        getData()
        // Registered inside onCreate because registerForActivityResult must be called before the
        // activity reaches STARTED.
        registerForeclosePaymentCallBack()
    }

    private fun getData() {
        try {
            // A missing string extra still becomes the text "null" through toString; a missing
            // is_monthly defaults to true.
            viewModel.loanId.value = intent.getStringExtra("loan_id").toString()
            viewModel.isMonthly.value = intent.getBooleanExtra("is_monthly", true)
            viewModel.razorpaySubscriptionId.value =
                intent.getStringExtra("razorpay_subscription_id").toString()
            // If the parcel is absent, the !! throws, the catch swallows it, and forceCloseData
            // keeps whatever value the view model already had.
            viewModel.forceCloseData = (
                intent.getExtras()?.getParcelable(
                    "force_close_data"
                )!!
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observer() {
        viewModel.updateInitData()
        viewModel.loading.observe(this) {
            showHideLoading(it)
        }
        viewModel.alert.observe(this) {
            showAlertMsg(it)
        }
        viewModel._payLabel.observe(this) {
            binding.txtProceed.text = it
        }
        viewModel.forecloseCompleted.observe(this) {
            // Launched in the lifecycle scope, so the dialog is shown from the activity's
            // main-thread scope.
            lifecycleScope.launch {
                if(it.status == true){
                    showSuccessPopup(it.message)
                }else{
                    showFailedPopup(it.message)
                }
            }
        }

        viewModel.openRazorpayPayment.observe(this) {
            Log.e("ForeclosureActivity", "openRazorpayPayment::$it")
            val intent = Intent(this, ForeclosePaymentActivity::class.java)
            intent.putExtra("short_url", it)
            // The result arrives in the callback set up by registerForeclosePaymentCallBack.
            shortUrlLauncher.launch(intent)
        }


    }

    private fun progressObserver() {

    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtProceed.setOnClickListener {
            viewModel.onPayNowClicked()
        }
    }

    private fun registerForeclosePaymentCallBack() {
        shortUrlLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res: ActivityResult ->
                if (res.resultCode == RESULT_OK) {
                    // Result codes other than RESULT_OK, such as a cancel, are ignored and show no
                    // dialog. A missing status extra counts as FAILED.
                    val shortUrlPaymentStatus = res?.data?.getStringExtra("short_url_payment_status") ?: Enums.ForeclosePayment.FAILED.value
                    // Comparison ignores case and surrounding spaces, so " Success " matches.
                    val isShortUrlPaymentSuccess = shortUrlPaymentStatus.trim().toString().lowercase() == Enums.ForeclosePayment.SUCCESS.value.lowercase()
                    if(isShortUrlPaymentSuccess){
                        // A missing link id falls back to Constants.emptyClientId, and the status
                        // check still runs.
                        val razorpay_payment_link_id = res?.data?.getStringExtra("razorpay_payment_link_id") ?: Constants.emptyClientId
                        viewModel.checkPaymentLoanStatus(razorpay_payment_link_id)
                    }else{
                        showFailedPopup(null)
                    }
                }
            }
    }

    /**
     * Dismissing the dialog finishes the activity.
     */
    fun showSuccessPopup(message:String?) {
        val msg = message ?: getString(R.string.foreclose_loan_payment_completed)
        val okBtnTxt = getString(R.string.ok)
        val title = getString(R.string.foreclose_success_title)
        showSingleActionDialog(okBtnTxt, title,msg)
        {finish()}
    }

    /**
     * Unlike the success dialog, dismissing this one leaves the screen open.
     */
    fun showFailedPopup(message: String?)
    {
        val msg = message ?: getString(R.string.foreclose_failed_msg)
        val okBtnTxt = getString(R.string.ok)
        val title = getString(R.string.foreclose_failed_title)
        showFailedSingleDialog(okBtnTxt, title,msg)
        {}
    }

}
