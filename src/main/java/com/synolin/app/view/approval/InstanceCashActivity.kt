/*
 * Shows an approved loan's summary for confirmation and sends the instant cash request. onCreate
 * binds the layout, gets the view model and loads the approval and loan from intent extras before
 * observer() fills the summary and tenure label and subscribes to loading, alert and success. That
 * order matters: setInitData reads approveData, so if getData failed, the first access throws and
 * the catch leaves every field blank. On success the screen opens LoanProgressActivity, then
 * BankVerificationActivity with the loan id, and finishes.
 */
package com.synolin.app.view.approval

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.R
import com.synolin.app.databinding.ActivityInstanceCashBinding
import com.synolin.app.model.approval.ApprovalData
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.LoanManager
import com.synolin.app.utils.Navigation
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.loanProgress.LoanProgressActivity
import com.synolin.app.viewModel.approval.InstanceCashViewModel

class InstanceCashActivity : BaseActivity() {
    private lateinit var binding: ActivityInstanceCashBinding
    private lateinit var viewModel: InstanceCashViewModel
    private lateinit var approveData: ApprovalData
    private lateinit var loanDetails: LoanApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before observer(), because setInitData and setTenureLabel read values that
        // getData stores.
        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(
            this@InstanceCashActivity,
            R.layout.activity_instance_cash
        )

        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this, ContextViewModelFactory(this, mainRepository)).get(
            InstanceCashViewModel::class.java
        )

        // Lets the layout's binding expressions observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this

        getData()
    }

    private fun getData() {
        try {
            // Each !! throws when an extra is missing, and the catch below then skips every later
            // assignment and loanTypeView(), so those lateinit fields stay unset. A missing
            // interval or interest type keeps the view model's default.
            approveData = intent?.extras?.getParcelable<ApprovalData>("approval_data")!!
            loanDetails = intent?.extras?.getParcelable<LoanApplication>("APPROVED_LOAN_DATA")!!
            viewModel.emiIntervalType = intent?.extras?.getString("emi_payment_data") ?: viewModel.emiIntervalType
            viewModel.emiInterestTypeId = intent?.extras?.getString("emi_interest_type_id") ?: viewModel.emiInterestTypeId
            viewModel.assignLoanDetail(loanDetails, approveData)
            loanTypeView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loanTypeView() {
        // Daily loans hide the interest-rate row, its divider and the edit-amount link; every
        // other loan type shows them.
        if (LoanManager.isDailyLoan(viewModel.loanFullDetail.loanType)) {
            binding.divider.visibility = View.GONE
            binding.llEMIInterestRet.visibility = View.GONE
            binding.txtEditAmount.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.llEMIInterestRet.visibility = View.VISIBLE
            binding.txtEditAmount.visibility = View.VISIBLE
        }
    }

    private fun observer() {
        // These two run once, so the summary and label do not follow later changes in the view
        // model.
        setInitData()
        setTenureLabel()

        viewModel.loading.observe(this) {
            showHideLoading(it)
        }

        viewModel.alert.observe(this) {
            showErrorMessage(it)
        }

        // Any emitted value triggers navigation, whatever its content.
        viewModel.success.observe(this) {
            navigateToVerificationAndClearApprovalFlow()
        }
    }

    private fun navigateToVerificationAndClearApprovalFlow() {
        val intent = Intent(this, LoanProgressActivity::class.java)
        // If LoanProgressActivity is already in the task, the activities above it are removed and
        // that instance gets the intent through onNewIntent instead of being recreated.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        val extra = Bundle()
        extra.putString("loan_id", viewModel.loanFullDetail.id.toString())
        // Started second, so bank verification opens on top of the progress screen.
        Navigation.getInstance()
            .navigateTo(this, BankVerificationActivity::class.java, extra)
        finish()
    }

    private fun setTenureLabel() {
        // An interval matching neither monthly nor daily leaves the layout's default label.
        if (viewModel.emiIntervalType == Enums.EMIIntervalType.MONTHLY.value) {
            binding.txtTenureMonths.text = getString(R.string.tenure)
        } else if (viewModel.emiIntervalType == Enums.EMIIntervalType.DAILY.value) {
            binding.txtTenureMonths.text = getString(R.string.tenure_day)
        }
    }

    private fun setInitData() {
        try {
            // If approveData was never set, this first line throws, and the remaining fields stay
            // unfilled.
            binding.totalPayment.text = CommonUtils.formatCurrency(approveData.loanAmount.toString())
            binding.txtLoanEMI.text = CommonUtils.formatCurrency(approveData.emi.toString())
            // Shows the bare number; setTenureLabel supplies the unit.
            binding.txtTenure.text = approveData.tenureMonths.toString()
            // For example, an interest rate of 12.5 is shown as "12.5%".
            binding.txtInterestRate.text = "${approveData.interestRate}%"
            binding.txtPfGst.text = CommonUtils.formatCurrency(approveData.charges.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun onClick() {

        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Edit amount goes back, as the back icon does, so the amount is changed on the previous
        // screen.
        binding.txtEditAmount.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.txtProceed.setOnClickListener {
            // The outcome comes back only through the loading, alert and success observers.
            viewModel.sendInstanceCashRequest()
        }

    }
}
