/*
 * Drives the loan confirmation screen: it passes the incoming loan id to
 * LoanConfirmationViewModel, fetches the loan detail and shows a tappable link to the loan terms.
 * On confirm it checks the required consents and then calls one of two view-model consent paths.
 * The view model's LiveData then decides where the user goes. Success opens RepaymentActivity, or
 * a dialog that leads to the dashboard once disbursement completes.
 */
package com.synolin.app.view.approval

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.R
import com.synolin.app.databinding.ActivityLoanConfirmationBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.Enums
import com.synolin.app.utils.Navigation
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.viewModel.approval.LoanConfirmationViewModel

class LoanConfirmationActivity : BaseActivity() {
    /**
     * Created lazily, so the layout is only inflated and set on first access, which happens in
     * initViewModel.
     */
    private val binding: ActivityLoanConfirmationBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_loan_confirmation)
    }
    /**
     * Built with the activity and BaseActivity's mainRepository, so the view model is kept across
     * configuration changes.
     */
    private val viewModel: LoanConfirmationViewModel by lazy {
        ViewModelProvider(
            this,
            ContextViewModelFactory(
                this,
                mainRepository
            )
        )[LoanConfirmationViewModel::class.java]
    }

    /**
     * The order matters: loanId must be set in initViewModel before observer() calls
     * getLoanDetail().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observer()
        progressObserver()
        onClick()
    }

    private fun initViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // A null tint list removes the theme tint, so each checkbox draws its button drawable in
        // its own colours.
        binding.chkAddInsurance.buttonTintList = null;
        binding.chkTermsCondition.buttonTintList = null;
        binding.chkEkyc.buttonTintList = null;
        getData()
    }

    private fun getData() {
        // If the extra is missing, toString() turns the null into the literal text "null".
        viewModel.loanId.value = intent.getStringExtra("loan_id").toString()
    }

    private fun observer() {
        setupClickForTerms()
        // Every observer below is registered before getLoanDetail() runs, so none of its first
        // emissions are missed.
        viewModel.loading.observe(this) {
            showHideLoading(it)
        }
        viewModel.alert.observe(this) {
            showAlertMsg(it)
        }
        viewModel.acceptConsentSuccess.observe(this) {
            openRepaymentActivity()
        }
        viewModel.loanDisbursementCompleted.observe(this) {
            openConsumerLoanActivity()
        }

        viewModel.getLoanDetail()
    }

    private fun openConsumerLoanActivity() {
        // The dialog's single action clears the back stack to the dashboard, so the user cannot go
        // back into this flow.
        showSingleActionDialog(
            getString(R.string.ok),
            getString(R.string.disbursement_request),
            getString(R.string.disbursement_request_msg)
        ) {
            Navigation.getInstance()
                .navigateWithClearStack(this, DashboardActivity::class.java)
            finish()
        }
    }

    private fun openRepaymentActivity() {
        Log.e("LoanConfirmation", "LoanId : "+ viewModel.loanId.value)
        val bundle = Bundle()
        // The same loan id is passed on under the same "loan_id" key that this screen read it
        // from.
        bundle.putString("loan_id", viewModel.loanId.value.toString())
        Navigation.getInstance().navigateWithFinish(this, RepaymentActivity::class.java, bundle)
        finish()
    }

    private fun setupClickForTerms() {
        val tAc = getString(R.string.loan_accept_policy, getString(R.string.terms_and_assignment))
        binding.txtTermsCondition.text = tAc
        binding.txtTermsCondition.makeLinks()
    }

    private fun TextView.makeLinks() {
        val termsText = context.getString(R.string.terms_and_assignment)
        val fullText = text.toString()

        val spannable = SpannableString(fullText)
        val startIndex = fullText.indexOf(termsText)

        if (startIndex != -1) {
            val clickSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    Navigation.getInstance()
                        .navigateTo(this@LoanConfirmationActivity, LoanTermsConditionActivity::class.java)
                }

                // This draws the link bold in the app colour with no underline, replacing the
                // default link styling.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.dark_app_color)
                    ds.isUnderlineText = false
                    ds.typeface = Typeface.DEFAULT_BOLD
                }
            }

            spannable.setSpan(
                clickSpan,
                startIndex,
                startIndex + termsText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannable, TextView.BufferType.SPANNABLE)
    }


    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Terms is checked before eKYC, so only one alert shows at a time. Insurance is optional
        // and only sent as a flag.
        binding.btnConfirm.setOnClickListener {
            if (!binding.chkTermsCondition.isChecked) {
                showAlertMsg(getString(R.string.please_accept_term_condition))
            } else if (!binding.chkEkyc.isChecked) {
                showAlertMsg(getString(R.string.please_accept_ekyc))
            } else {
                checkDirectLoanDisburse(binding.chkAddInsurance.isChecked, binding.chkTermsCondition.isChecked, binding.chkEkyc.isChecked)
            }

        }
    }

    /**
     * Balloon/bullet loans and DAILY EMI intervals go to acceptConsentWithDisbursement. All other
     * intervals go to acceptConsent. A null isBalloonBullet is treated as false.
     */
    private fun checkDirectLoanDisburse(loan_insurance_agreement_consent:Boolean,
                                        loan_policy_and_assignment_consent:Boolean,
                                        loan_acceptance_agreement_consent:Boolean,
    ) {

        Log.e("LoanConfirmationViewModel","isBalloonBullet :: "+viewModel.isBalloonBullet.value)
        if(viewModel.isBalloonBullet.value == true) {
            Log.e("LoanConfirmationViewModel","isBalloonBullet If direct Disbursement")
            viewModel.acceptConsentWithDisbursement(loan_insurance_agreement_consent,
                loan_policy_and_assignment_consent,
                loan_acceptance_agreement_consent)
        } else {
            if(viewModel.emiIntervalType.value == Enums.EMIIntervalType.DAILY.value) {
                Log.e("LoanConfirmationViewModel","emiIntervalType :: DAILY :: else If direct Disbursement")
                viewModel.acceptConsentWithDisbursement(loan_insurance_agreement_consent,
                    loan_policy_and_assignment_consent,
                    loan_acceptance_agreement_consent)
            } else {
                Log.e("LoanConfirmationViewModel","emiIntervalType :: MONTHLY :: else start E-Mendate")
                viewModel.acceptConsent(loan_insurance_agreement_consent,
                    loan_policy_and_assignment_consent,
                    loan_acceptance_agreement_consent)
            }
        }

    }

    private fun progressObserver() {

    }
}
