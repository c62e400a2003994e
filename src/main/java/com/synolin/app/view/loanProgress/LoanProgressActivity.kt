/*
 * Shows the progress of one loan application, picked by the "loan_id" intent extra, as a stepper,
 * a status message and a proceed button that opens the next screen. Each onResume and each
 * pull-to-refresh fetches the loan from the repository and parses the JSON with Gson. The
 * resulting LoanApplication goes to updateLoanDetail, which stores it in the activity and the view
 * model and redraws the screen. The status string in loanDetail drives both setupStepper and
 * onProceedClick, so the two must agree on status names.
 */
package com.synolin.app.view.loanProgress

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.databinding.ActivityLoanProgressBinding
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.model.loanDetail.LoanDetailRes
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.LoanManager
import com.synolin.app.utils.Navigation
import com.synolin.app.utils.NetworkUtil
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.applyLoan.AadhaarNumberActivity
import com.synolin.app.view.approval.ApprovalActivity
import com.synolin.app.view.approval.BankVerificationActivity
import com.synolin.app.view.approval.InstanceCashActivity
import com.synolin.app.view.approval.LoanConfirmationActivity
import com.synolin.app.view.approval.RepaymentActivity
import com.synolin.app.view.dashboard.LoanRedirection
import com.synolin.app.view.editLoan.UploadNewDocumentActivity
import com.synolin.app.viewModel.loanProgress.LoanProgressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoanProgressActivity : BaseActivity() {

    private lateinit var viewModel: LoanProgressViewModel
    private lateinit var binding: ActivityLoanProgressBinding
    /**
     * Set once in getData and sent with every fetch and in the bundle of most proceed screens.
     */
    private var loanId: String = ""
    /**
     * Starts as a default-constructed LoanApplication so the first render in observer has an
     * object to read; only updateLoanDetail replaces it.
     */
    private var loanDetail: LoanApplication = LoanApplication()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getData can run first because it touches no views, but initViewModel must come before
        // observer and onClick, since it creates the binding both of them use.
        getData()
        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        // Inflates the layout and sets it as content in one step, returning the generated binding
        // that every other method reads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_progress)
        // The provider keeps one view model per activity instance, built through the factory with
        // this activity and the shared repository.
        viewModel =
            ViewModelProvider(this, ContextViewModelFactory(this, getMainRepository())).get(
                LoanProgressViewModel::class.java
            )
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        setupPullToRefresh()
    }

    private fun getData() {
        try {
            loanId = intent.getStringExtra("loan_id").toString()
            Log.e("tag", "loanId: $loanId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideSwipeRefresh() {
        binding.swipeRefresh.isRefreshing = false
    }
    private fun setupPullToRefresh() {
        // A refresh calls getLoanDetail without the loader flag, because the swipe spinner is
        // already showing; the fetch clears that spinner when it ends.
        binding.swipeRefresh.setOnRefreshListener {
            getLoanDetail()
        }

        // Show r_logo with a transparent background in the refresh circle
        binding.swipeRefresh.post {
            // Posted to the view so it runs after the layout is attached; mCircleView is a private
            // field, so any reflection failure is caught and the default indicator stays.
            try {
                // Access mCircleView via reflection
                val field = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView")
                field.isAccessible = true
                val circleView = field.get(binding.swipeRefresh) as ImageView

                // Set your custom r_logo drawable
                circleView.setImageResource(R.drawable.ic_r_logo)

                // Fades whatever background exists, then replaces it, so no tinted circle remains
                // behind the logo.
                circleView.background?.alpha = 0
                circleView.background = ColorDrawable(Color.TRANSPARENT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun observer() {
        // On this first call loanDetail is still the default object; the real values arrive when
        // onResume's fetch calls updateLoanDetail, which renders again.
        initView()

        // Only this observer opens InstanceCashActivity; it reads loanDetail when a value arrives,
        // so the bundle carries the latest fetched loan, not the one from onCreate.
        viewModel.success.observe(this) { res ->
            val bundle = Bundle()
            bundle.putParcelable("approval_data", res)
            bundle.putString("emi_payment_data", loanDetail.emiIntervalType)
            // A null interest type is left out, so InstanceCashActivity keeps its default.
            bundle.putString("emi_interest_type_id", loanDetail.emiInterestTypeId?.id?.toString())
            bundle.putParcelable("APPROVED_LOAN_DATA", loanDetail)
            Navigation.getInstance().navigateTo(this@LoanProgressActivity,
                InstanceCashActivity::class.java, bundle)
        }

    }

    /**
     * Called again after every successful fetch, so every view it sets must be fully rewritten
     * from loanDetail each time.
     */
    private fun initView() {
        binding.txtLoanUpi.text = loanDetail.loanUid
        binding.txtLoanType.text = loanDetail.loanType

        setupStepper()

    }

    private fun setupStepper() {
        // Reset first so the re-upload panel shows only while the current status is ON_HOLD with a
        // rejected document.
        binding.llUploadDocumentAgain.visibility = View.GONE
        // A null status skips the whole when, and an unknown one matches no branch; in both cases
        // the stepper and labels keep their earlier state and only the visibility below is
        // applied.
        loanDetail.status?.let {
            when (it) {
                "APPLICATION_SUBMITTED" -> {
                    binding.stepperNew.updateProgress(1)
                    stepperProgress(1)
                    binding.txtStatusMsg.text =
                        LoanRedirection.getLoanProgressMSG(it)
                }

                "AADHAR_VERIFIED" -> {
                    binding.stepperNew.updateProgress(2)
                    stepperProgress(2)
                    binding.txtStatusMsg.text = LoanRedirection.getLoanProgressMSG(it)
                }

                "APPROVED" -> {
                    binding.stepperNew.updateProgress(3)
                    stepperProgress(3)
                    binding.txtStatusMsg.text =
                        LoanRedirection.getLoanProgressMSG(it)
                }

                "PENDING", "UNDER_REVIEW" -> {
                    // The bar sits at step 3 while the labels stop at step 2, so the approval step
                    // is marked as reached but not completed, with the status shown in its label.
                    binding.stepperNew.updateProgress(3)
                    stepperProgress(2, it)
                    if (!loanDetail.remarks.isNullOrEmpty()) {
                        binding.txtStatusMsg.text = loanDetail.remarks
                    }else{
                        binding.txtStatusMsg.text =
                            LoanRedirection.getLoanProgressMSG(it)
                    }

                }

                "REJECTED", "CANCELLED" -> {
                    // Only REJECTED and CANCELLED pass the status to the stepper as well as to the
                    // labels.
                    binding.stepperNew.updateProgress(3,it)
                    stepperProgress(2, it)
                    if (!loanDetail.remarks.isNullOrEmpty()) {
                        binding.txtStatusMsg.text = loanDetail.remarks
                    }else{
                        binding.txtStatusMsg.text =
                            LoanRedirection.getLoanProgressMSG(it)
                    }
                    // Greys out the later steps and disables proceed, so clicks in a rejected or
                    // cancelled state do nothing.
                    stopLoanProgress()
                }

                "ON_HOLD" -> {
                    //show upload document again
                    val isReject = loanDetail.documents?.any {
                        it.status == "REJECTED"
                    }?:false

                    // A null document list counts as no rejection. For example, two documents with
                    // one whose status is "REJECTED" make isReject true, show the panel and fill
                    // txtCancelReason from LoanManager.
                    if(isReject){
                        binding.llUploadDocumentAgain.visibility = View.VISIBLE
                        val msg = LoanManager.getRejectedDocumentsMessage(loanDetail.documents)
                        binding.txtCancelReason.text = msg
                    }else{
                        binding.llUploadDocumentAgain.visibility = View.GONE
                    }
                    binding.stepperNew.updateProgress(3)
                    stepperProgress(2, it)
                    if (!loanDetail.remarks.isNullOrEmpty()) {
                        binding.txtStatusMsg.text = loanDetail.remarks
                    }else{
                        binding.txtStatusMsg.text =
                            LoanRedirection.getLoanProgressMSG(it)
                    }
                }

                "USER_ACCEPTED" -> {
                    binding.stepperNew.updateProgress(4)
                    stepperProgress(4)
                    binding.txtStatusMsg.text =
                        LoanRedirection.getLoanProgressMSG(it)
                }

                "BANK_VERIFIED" -> {
                    binding.stepperNew.updateProgress(5)
                    stepperProgress(5)
                    binding.txtStatusMsg.text =
                        LoanRedirection.getLoanProgressMSG(it)
                }

                "E_MANDATE_GENERATED" -> {
                    binding.stepperNew.updateProgress(6)
                    stepperProgress(6)
                    binding.txtStatusMsg.text =
                        LoanRedirection.getLoanProgressMSG(it)
                    binding.txtStatusMsg.visibility = View.VISIBLE
                }

                "DISBURSEMENT_APPROVAL_PENDING" -> {
                    binding.stepperNew.updateProgress(6)
                    stepperProgress(6)
                    binding.txtStatusMsg.text =
                        LoanRedirection.getLoanProgressMSG(it)
                }
            }
        }
        // Runs for every status, including null and unknown ones.
        binding.txtStatusMsg.visibility = View.VISIBLE
    }

    private fun stopLoanProgress() {
        binding.txtProceed.background = ContextCompat.getDrawable(this,
            R.drawable.btn_disabled)
        binding.txtProceed.isEnabled = false
        binding.txtStatusMsg.background = ContextCompat.getDrawable(this,
            R.drawable.status_reject_bg)
        binding.txtUserAccepted.setTextColor(
            ContextCompat.getColor(this, R.color.disable_text)
        )
        binding.txtBankVerifition.setTextColor(
            ContextCompat.getColor(this, R.color.disable_text)
        )
        binding.txtEMandate.setTextColor(
            ContextCompat.getColor(this, R.color.disable_text)
        )
        binding.txtDisbursed.setTextColor(
            ContextCompat.getColor(this, R.color.disable_text)
        )
    }

    /**
     * Labels are written cumulatively up to the given step and never cleared above it, so step 4
     * rewrites steps 1 to 3 and adds "user accepted". Status matters only for step 2:
     * stepperProgress(2, "ON_HOLD") fills the approval label with loan_approval_status formatted
     * with getLoanStatus("ON_HOLD").
     */
    private fun stepperProgress(progress: Int, status: String? = null) {
        when (progress) {
            1 -> {
                binding.txtUserApplied.text = getString(R.string.user_applied_completed)
            }

            2 -> {
                binding.txtUserApplied.text = getString(R.string.user_applied_completed)
                binding.txtAadhaarVerification.text =
                    getString(R.string.aadhaar_verification_completed)
                // With a null or other status, step 2 leaves the approval label unchanged.
                when (status) {
                    "PENDING", "UNDER_REVIEW", "REJECTED", "CANCELLED", "ON_HOLD" -> {
                        val msg = LoanRedirection.getLoanStatus(status)
                        binding.txtApproval.text =
                            getString(R.string.loan_approval_status, msg)
                    }
                }
            }

            3 -> {
                binding.txtUserApplied.text = getString(R.string.user_applied_completed)
                binding.txtAadhaarVerification.text =
                    getString(R.string.aadhaar_verification_completed)
                binding.txtApproval.text = getString(R.string.approved_completed)
            }

            4 -> {
                binding.txtUserApplied.text = getString(R.string.user_applied_completed)
                binding.txtAadhaarVerification.text =
                    getString(R.string.aadhaar_verification_completed)
                binding.txtApproval.text = getString(R.string.approved_completed)

                binding.txtUserAccepted.text = getString(R.string.user_accepted_completed)
            }

            5 -> {
                binding.txtUserApplied.text = getString(R.string.user_applied_completed)
                binding.txtAadhaarVerification.text =
                    getString(R.string.aadhaar_verification_completed)
                binding.txtApproval.text = getString(R.string.approved_completed)

                binding.txtUserAccepted.text = getString(R.string.user_accepted_completed)
                binding.txtBankVerifition.text = getString(R.string.bank_verification_completed)
            }

            6 -> {
                binding.txtUserApplied.text = getString(R.string.user_applied_completed)
                binding.txtAadhaarVerification.text =
                    getString(R.string.aadhaar_verification_completed)
                binding.txtApproval.text = getString(R.string.approved_completed)

                binding.txtUserAccepted.text = getString(R.string.user_accepted_completed)
                binding.txtBankVerifition.text = getString(R.string.bank_verification_completed)
                binding.txtEMandate.text = getString(R.string.e_mandate_completed)
            }
        }
    }

    private fun onClick() {
        // Goes through the dispatcher so any registered back callbacks run before the activity
        // finishes.
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.txtProceed.setOnClickListener {
            onProceedClick()
        }
        // The button sits inside the re-upload panel, which setupStepper shows only for ON_HOLD
        // loans with a rejected document.
        binding.txtUploadDoc.setOnClickListener {
            val bundle = Bundle()
            // This passes the view model's copy, which updateLoanDetail keeps equal to loanDetail.
            bundle.putParcelable("APPROVED_LOAN_DATA", viewModel.getLoanDetailValue())
            Navigation.getInstance().navigateTo(this@LoanProgressActivity, UploadNewDocumentActivity::class.java, bundle)
        }
    }

    /**
     * Chooses the next screen or message from the current status; a status that matches no branch,
     * including null, makes the click do nothing.
     */
    private fun onProceedClick() {
        val bundle = Bundle()
        // Every screen opened here, except the Aadhaar verification path, gets the loan id through
        // this bundle.
        bundle.putString("loan_id", loanId)
        if(loanDetail.status=="APPLICATION_SUBMITTED"){
            val aadharNo = LoanRedirection.getAadhaarNumber(loanDetail.documents)
            // A loan without an Aadhaar number asks for it first.
            if (aadharNo.isNullOrEmpty()) Navigation.getInstance().navigateTo(this@LoanProgressActivity, AadhaarNumberActivity::class.java, bundle)
            else Navigation.getInstance().navigateToVerifyAadhaar(this@LoanProgressActivity,loanId,aadharNo.toString())
        }else if(loanDetail.status=="AADHAR_VERIFIED") {
            showAlertMsg(LoanRedirection.getLoanStatus(
                loanDetail.status.toString()
            )+", Please Wait!")

        }else if(loanDetail.status=="UNDER_REVIEW"||
            loanDetail.status=="ON_HOLD"||loanDetail.status=="REJECTED"||
            loanDetail.status=="CANCELLED"||loanDetail.status=="PENDING"){
            showAlertMsg("Your loan is "+ LoanRedirection.getLoanStatus(
                loanDetail.status.toString()
            )+", Please wait for Lender Approval")

        }else if(loanDetail.status=="APPROVED"){
            // DAILY approvals do not open a screen here; viewModel.prepareData is called instead,
            // and the navigation happens in the success observer.
            if (loanDetail.loanType == "DAILY"){
                viewModel.prepareData()
            }else
                Navigation.getInstance().navigateTo(this@LoanProgressActivity, ApprovalActivity::class.java, bundle)

        }else if(loanDetail.status=="USER_ACCEPTED"){
            Navigation.getInstance().navigateTo(this@LoanProgressActivity, BankVerificationActivity::class.java, bundle)

        }else if(loanDetail.status=="BANK_VERIFIED"){
            // These are equality checks on nullable flags, so null matches neither true nor false.
            // For example, consent true with availableForDisbursement null gives no navigation and
            // no message, while null consent falls through to the availability checks.
            if(loanDetail.loanAcceptanceAgreementConsent==false){
                Navigation.getInstance().navigateTo(this@LoanProgressActivity,
                    LoanConfirmationActivity::class.java, bundle)

            }else if(loanDetail.availableForDisbursement==false){
                Navigation.getInstance().navigateTo(this@LoanProgressActivity,
                    RepaymentActivity::class.java, bundle)
            }else if(loanDetail.availableForDisbursement==true){
                showAlertMsg("Your loan request is sent for Disbursement, wait for Confirmation!")
            }

        }else if(loanDetail.status=="E_MANDATE_GENERATED"){
            // Only an explicit false opens repayment; true or null shows the pending message.
            if(loanDetail.availableForDisbursement == false){
                Navigation.getInstance().navigateTo(this@LoanProgressActivity,
                    RepaymentActivity::class.java, bundle)
            }else{
                showAlertMsg("DISBURSEMENT APPROVAL PENDING, Please Wait!")
            }
        }else if(loanDetail.status=="DISBURSEMENT_APPROVAL_PENDING"){
            showAlertMsg("DISBURSEMENT APPROVAL PENDING, Please Wait!")
        }
    }

    /**
     * showLoader is true only from onResume; the pull-to-refresh path relies on the swipe spinner
     * instead.
     */
    private fun getLoanDetail(showLoader:Boolean=false) {
        lifecycleScope.launch {
            // Without a network this returns before the try block, so the loader is not changed
            // and only the refresh indicator is cleared.
            if (!NetworkUtil.isNetworkAvailable(this@LoanProgressActivity)) {
                hideSwipeRefresh()
                return@launch
            }
            // The loader is shown only after the network check, so the early return never leaves a
            // loader that was never shown.
            if(showLoader)showHideLoading(true)
            try {
                // The repository returns a Result, read below with onSuccess and onFailure instead
                // of through exceptions.
                val result = getMainRepository().getLoanDetail(loanId)
                // UI work is forced onto the main thread, whichever dispatcher the repository call
                // finished on.
                withContext(Dispatchers.Main) {
                    result.onSuccess { response ->
                        val res = Gson().fromJson(response as String, LoanDetailRes::class.java)
                        // A non-200 status code in the body shows the server message and leaves
                        // the current screen state as it is.
                        if (res.statusCode != 200) {
                            showAlertMsg(res.message.toString())
                        } else {
                            // A missing data or loanApplication block is ignored, so the screen
                            // keeps the last loan it had.
                            res.data?.loanApplication?.let { updateLoanDetail(loanDetail = it) }
                        }
                    }
                    // A failed call is only logged; the user sees no message and the screen keeps
                    // its old state.
                    result.onFailure {
                        val errorMsg = it.message ?: "Failed to get data"
                        Log.e("tag", "failed : $errorMsg")

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("tag", "Error: "+e.message)
            }finally {
                showHideLoading(false)
                hideSwipeRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume makes the stepper show the new status after the user returns
        // from any step screen opened by proceed.
        getLoanDetail(true)
    }

    /**
     * The field must be set before initView, which reads this.loanDetail; the view model gets the
     * same object so the upload button passes the current loan.
     */
    internal fun updateLoanDetail(loanDetail: LoanApplication) {
        this.loanDetail = loanDetail
        this.viewModel.setLoanDetail(loanDetail)
        initView()
    }
}
