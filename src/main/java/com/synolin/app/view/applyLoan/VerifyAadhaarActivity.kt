/*
 * Runs the Aadhaar check for a loan. It reads the loan id and Aadhaar number from the launching
 * intent into the view model, then turns view-model LiveData into a loading state, alerts and
 * result dialogs. Tapping verify either updates the status directly in the development flavor or
 * asks the view model for a verification URL. That URL is opened in AadhaarCallbackActivity
 * through a result launcher, and a successful result returns a client id used to fetch Aadhaar
 * details. The masked number from those details goes back to the view model for validation.
 */
package com.synolin.app.view.applyLoan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.BuildConfig
import com.synolin.app.R
import com.synolin.app.databinding.ActivityVerifyAadhaarBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.Constants
import com.synolin.app.utils.Enums
import com.synolin.app.view.BaseActivity
import com.synolin.app.viewModel.applyLoan.VerifyAadhaarViewModel

class VerifyAadhaarActivity : BaseActivity() {


    private lateinit var viewModel: VerifyAadhaarViewModel
    private lateinit var binding: ActivityVerifyAadhaarBinding
    /**
     * Registered in initViewModel and launched from observer once a verification URL arrives.
     */
    private lateinit var aadhaarLauncher: ActivityResultLauncher<Intent>

    private var tag = "VerifyAadhaarActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_aadhaar)
        viewModel =
            ViewModelProvider(
                this,
                ContextViewModelFactory(this, getMainRepository())
            ).get(VerifyAadhaarViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // getData runs before observer, so loanId and aadhaarNumber hold intent values by the time
        // setAadhaarValue is called.
        getData()
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // registering from onCreate meets that rule.
        registerAadhaarVerificationCallBack()
    }

    private fun getData() {
        try {
            // Calling toString() on a null extra yields the text "null", so these fields are never
            // set to null.
            viewModel.loanId.value = intent.getStringExtra("loan_id").toString()
            viewModel.aadhaarNumber.value =
                intent.getStringExtra("aadhaar_number").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observer() {
        viewModel.setAadhaarValue()

        //Loading
        viewModel.loading.observe(this) {
            showHideLoading(it)
        }
        viewModel.alert.observe(this) {
            showAlertMsg(it)
        }


        //Aadhaar Verified
        viewModel.updateSuccess.observe(this) {
            // Only a true emission shows the dialog, and pressing OK closes this screen.
            if (it) {
                showSingleActionDialog(
                    getString(R.string.ok),
                    getString(R.string.aadhaar_verified_title),
                    getString(R.string.aadhaar_verified)
                ) {
                    finish()
                }
            }
        }

        //Aadhaar Verification Failed
        viewModel.aadhaarVerifyFailed.observe(this) {
            if (it) {
                aadhaarVerificationFailed()
            }
        }

        //Open Aadhaar Verification Url
        viewModel.aadhaarVerificationUrl.observe(this) {
            val intent =
                Intent(this@VerifyAadhaarActivity, AadhaarCallbackActivity::class.java)
            intent.putExtra("aadhaar_verification_url", it)
            // Each new URL emission launches the callback screen again.
            aadhaarLauncher.launch(intent)
        }

        //Aadhaar Details
        viewModel.aadhaarDetails.observe(this) {
            // A null maskedAadhaar skips validation without any message.
            it.maskedAadhaar?.apply {
                viewModel.validateAadhaarCard(this)
            }
        }
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtVerify.setOnClickListener {
            // Development builds skip the external verification flow
            val isDevelopmentBuild = BuildConfig.FLAVOR == Enums.FLAVOR.DEVELOPMENT.value
            if (isDevelopmentBuild) {
                // This path never opens the callback screen or fetches Aadhaar details.
                viewModel.updateAadhaarVerifyStatus()
            } else {
                viewModel.getAadhaarVerification()
            }
        }
    }

    private fun registerAadhaarVerificationCallBack() {
        aadhaarLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val verificationStatus =
                    result.data?.getStringExtra("aadhaar_verification_status")
                        ?: Enums.AadhaarStatus.FAILED.value
                // Trimming and lowercasing make the match tolerant, so a status such as " SUCCESS
                // " still counts as success.
                if (verificationStatus.trim().lowercase() == Enums.AadhaarStatus.SUCCESS.value.lowercase()) {
                    val clientId =
                        result.data?.getStringExtra("aadhaar_verification_client_id")
                            ?: Constants.emptyClientId
                    Log.e(tag, "clientId::$clientId")
                    viewModel.getAadhaarDetails(clientId)
                } else {
                    aadhaarVerificationFailed()
                }
            }
        }
    }

    private fun aadhaarVerificationFailed() {
        // The dialog action is empty, so the screen stays open and the user can tap verify again.
        showSingleActionDialog(
            getString(R.string.ok),
            getString(R.string.aadhaar_verification_failed),
            getString(R.string.aadhaar_verifying_failed)
        ) {}
    }

}
