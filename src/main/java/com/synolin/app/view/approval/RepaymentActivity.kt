/*
 * Shows a loan's repayment schedule and sets up an e-mandate subscription through Razorpay
 * Checkout. onCreate binds the layout and view model, stores the loan id from the intent, attaches
 * observers and then asks the view model for loan details, whose schedule and monthly EMI fill the
 * list adapter. Tapping proceed opens a confirmation dialog that tells the view model to start.
 * When the view model emits a subscription id, checkout opens. A successful payment asks for
 * disbursement, and once that completes a dialog returns the user to the dashboard with a cleared
 * back stack.
 */
package com.synolin.app.view.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.synolin.app.R
import com.synolin.app.databinding.ActivityRepaymentBinding
import com.synolin.app.model.loanDetail.Schedule
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.Navigation
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.approval.adapter.RePaymentAdapter
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.viewModel.approval.RepaymentViewModel
import org.json.JSONObject

/**
 * Implementing PaymentResultListener lets the checkout report success or failure back through
 * onPaymentSuccess and onPaymentError.
 */
class RepaymentActivity : BaseActivity(), PaymentResultListener {

    private lateinit var viewModel: RepaymentViewModel
    private lateinit var binding: ActivityRepaymentBinding
    private lateinit var repaymentAdapter: RePaymentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        // The layout is inflated here, before observer() and onClick(), because both of them use
        // the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repayment)
        viewModel = ViewModelProvider(this, ContextViewModelFactory(this, this.getMainRepository()))
            .get(RepaymentViewModel::class.java)
        binding.lifecycleOwner = this
        getData()
    }

    private fun getData() {
        // When the extra is missing, getStringExtra returns null and toString() stores the text
        // "null".
        viewModel.loanId.value = intent.getStringExtra("loan_id").toString()
    }

    private fun observer() {

        // The adapter must exist before emiInfo emits, because handleDataUpdate and
        // updateMonthlyEMI use it directly.
        setupAdapter()

        viewModel.loading.observe(this) { isLoading ->
            showHideLoading(isLoading)
        }
        viewModel.shimmerVisible.observe(this) { isVisible ->
            if (isVisible == true) showShimmer() else hideShimmer()
        }

        viewModel.alert.observe(this) { error ->
            showAlertMsg(error)
        }

        viewModel.emiInfo.observe(this) {
            handleDataUpdate(it.schedule)
            updateMonthlyEMI(it.monthlyEmi)
        }

        viewModel.openRazorpay.observe(this) { subscriptionId ->
            openRazorPay(subscriptionId ?: return@observe)
        }

        viewModel.loanDisbursementCompleted.observe(this) { isSuccess ->
            if (isSuccess) openConsumerLoanActivity()
        }

        // The fetch is started only after every observer is attached.
        viewModel.getLoanDetail()
    }


    private fun openConsumerLoanActivity() {
        showSingleActionDialog(
            getString(R.string.ok),
            getString(R.string.disbursement_request),
            getString(R.string.disbursement_request_msg)
        ) {
            // Clearing the stack and finishing means Back cannot return to this screen after
            // disbursement.
            Navigation.getInstance().navigateWithClearStack(this, DashboardActivity::class.java)
            finish()
        }
    }

    private fun setupAdapter() {
        // The isInitialized guard keeps repeated calls from replacing an adapter that already
        // holds data.
        if (!::repaymentAdapter.isInitialized) {
            repaymentAdapter = RePaymentAdapter(mutableListOf())
            binding.rvRepayment.adapter = repaymentAdapter
            binding.rvRepayment.layoutManager = LinearLayoutManager(this)
            binding.rvRepayment.adapter = binding.rvRepayment.adapter
        }
    }

    private fun handleDataUpdate(newList: List<Schedule>) {
        // Both branches submit a list, so an empty schedule clears any rows shown before.
        if (newList.isNotEmpty()) {
            repaymentAdapter.submitList(newList)
        } else {
            repaymentAdapter.submitList(emptyList())
        }
    }

    private fun updateMonthlyEMI(monthlyEmi: Double?) {
        try {
            // A null EMI reaches the adapter as the text "null". Any exception the adapter throws
            // is only logged.
            repaymentAdapter.updateMonthlyEmi(monthlyEmi.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showShimmer() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
        binding.rvRepayment.visibility = View.GONE
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.rvRepayment.visibility = View.VISIBLE
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtProceed.setOnClickListener {
            showEMandateDialog()
        }
    }

    private fun showEMandateDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_emandate_confirm, null)

        val btnCancel = dialogView.findViewById<AppCompatTextView>(R.id.txtNegative)
        val btnProceed = dialogView.findViewById<AppCompatTextView>(R.id.txtPositive)

        // Because the dialog can't be cancelled, only the two buttons can close it.
        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // The transparent window background lets the dialog layout's own background show without
        // the default frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        btnProceed.setOnClickListener {
            // The dialog is dismissed before the view model starts, so it can't be tapped twice
            // while the request runs.
            alertDialog.dismiss()
            viewModel.onProceedClicked()
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }
    private fun openRazorPay(subscriptionId: String) {
        val name = viewModel.loanFullDetail.name
        val email = viewModel.loanFullDetail.email
        val phone = viewModel.loanFullDetail.phoneNumber
        
        val activity = this
        val checkout = Checkout()

        val razorpayId = RazorPayConfig.razorpayId()
        // The key is set only when one is configured. Otherwise no key is set here.
        if (!razorpayId.isNullOrEmpty()) {
            checkout.setKeyID(razorpayId)
        }

        try {
            // JSONObject.put can throw JSONException. The catch below handles that along with any
            // failure from checkout.open.
            val options = JSONObject().apply {
                put("subscription_id", subscriptionId)
                put("name", name)
                put("description", "Monthly Subscription")
                put("image", "")

                put("prefill", JSONObject().apply {
                    put("email", email)
                    put("contact", phone)
                })

                put("theme", JSONObject().apply {
                    put("color", "#2A3890")
                })

                // Each flag set to true enables that payment method in the checkout.
                put("method", JSONObject().apply {
                    put("card", true)
                    put("netbanking", true)
                    put("emandate", true)
                    put("wallet", true)
                    put("upi", true)
                })
            }

            checkout.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: ${e.message}", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    override fun onPaymentSuccess(paymentData: String?) {
        // Disbursement is requested only when the checkout returns non-empty payment data.
        if (!paymentData.isNullOrEmpty()) {
            viewModel.loanProceedForDisbursement()
        }
    }

    override fun onPaymentError(errorCode: Int, errorMessage: String?) {
        val errorResponse = errorMessage
        val defaultMessage =
            "Something went wrong while processing E-Mandate Setup, Please try again after some time!"

        // A JSON body such as {"error":{"description":"Card declined"}} shows "Card declined".
        // Text that is not JSON falls back to keyword checks in order: "User cancelled" gives
        // "Payment was cancelled", and a text containing both "cancelled" and "network" also gives
        // the cancelled message. Empty or unmatched text gives the default message.
        val message = if (errorResponse.isNullOrEmpty()) {
            defaultMessage
        } else {
            try {
                JSONObject(errorResponse)
                    .getJSONObject("error")
                    .getString("description")
            } catch (e: Exception) {
                when {
                    errorResponse.contains("cancelled", ignoreCase = true) ->
                        "Payment was cancelled"

                    errorResponse.contains("timeout", ignoreCase = true) ->
                        "Payment timeout occurred"

                    errorResponse.contains("network", ignoreCase = true) ->
                        "Network error occurred"

                    else -> defaultMessage
                }
            }
        }

        showErrorMessage(message)
    }

}
