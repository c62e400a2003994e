/*
 * Collects bank details from a form, checks them locally, then sends them with the loan and user
 * ids to the repository. If the response body's statusCode is 200, it opens the loan confirmation
 * screen with the same loan_id and closes itself. onCreate must set up the binding before onClick
 * wires the listeners. loanId and userId are filled in the background by getData and read when
 * Verify is tapped.
 */
package com.synolin.app.view.approval

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.databinding.ActivityBankVerificationBinding
import com.synolin.app.model.bankVerification.BankVerificationReq
import com.synolin.app.model.bankVerification.BankVerificationRes
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.Navigation
import com.synolin.app.utils.NetworkUtil
import com.synolin.app.view.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankVerificationActivity : BaseActivity() {
    private lateinit var binding: ActivityBankVerificationBinding
    private var loanId = ""
    /**
     * Stays -1 until the stored user model has loaded, or if none is stored.
     */
    private var userId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_verification)
        getData()
    }

    private fun getData() {
        // This runs in lifecycleScope, so the ids may be set after onCreate returns.
        lifecycleScope.launch {
            loanId = intent.getStringExtra("loan_id").toString()
            UserDataStore.getUserDateModel(this@BankVerificationActivity)?.let { it ->
                userId = it.id!!
            }
        }
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnVerify.setOnClickListener {
            val bankName = binding.edtBankName.text.toString().trim()
            val accountNumber = binding.edtAccountNumber.text.toString().trim()
            val ifscCode = binding.edtIfscCode.text.toString().trim()
            val accountHolder = binding.edtAccountHolderName.text.toString().trim()

            // Checks run in order and only the first failure is shown. A trimmed account number
            // must be 9 to 18 characters long: 8 digits fails and 18 passes. IFSC must be non-empty,
            // then of the form isValidIFSC accepts.
            when {
                bankName.isEmpty() -> {
                    showAlertMsg(getString(R.string.validation_bank_name_required))
                }
                accountNumber.isEmpty() -> {
                    showAlertMsg(getString(R.string.validation_account_number_required))
                }
                accountNumber.length < 9 || accountNumber.length > 18 -> {
                    showAlertMsg(getString(R.string.validation_account_number_length))
                }
                ifscCode.isEmpty() -> {
                    showAlertMsg(getString(R.string.validation_ifsc_code_required))
                }
                !isValidIFSC(ifscCode) -> {
                    showAlertMsg(getString(R.string.validation_ifsc_code_invalid))
                }
                accountHolder.isEmpty() -> {
                    showAlertMsg(getString(R.string.validation_holder_name_is_required))
                }
                else -> {
                    verifyBankDetails(bankName, accountNumber, ifscCode, accountHolder)
                }
            }
        }
    }

    /**
     * The code must be exactly 11 characters: four letters, '0' at index 4, then six letters or
     * digits. For example, "ABCD0123456" passes and "ABCD1123456" fails at index 4. isLetter also
     * accepts lowercase and non-Latin letters.
     */
    private fun isValidIFSC(ifscCode: String): Boolean {
        if (ifscCode.length != 11) return false
        val bankCode = ifscCode.substring(0, 4)
        return bankCode.all { it.isLetter() } &&
                ifscCode[4] == '0' &&
                ifscCode.substring(5).all { it.isLetterOrDigit() }
    }

    private fun verifyBankDetails(
        bankName: String,
        accountNumber: String,
        ifscCode: String,
        holderName: String
    ) {
        // Without a network the user sees a message, no request is built and the loader is never
        // shown.
        if (NetworkUtil.isNetworkAvailable(this)) {
            val bankVerificationReq = BankVerificationReq(
                loanId.toInt(),
                userId,
                accountNumber,
                ifscCode,
                bankName,
                holderName,
            )
            showHideLoading(true)
            // The request runs on the IO dispatcher, and every UI change switches back to Main
            // through withContext.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // The repository returns a result handled through onFailure and onSuccess.
                    // Because the Main block sits inside the try, errors thrown while parsing are
                    // also caught below.
                    getMainRepository().verifyBankDetail(bankVerificationReq).also {
                        withContext(Dispatchers.Main) {
                            // A failed result is logged and its message is shown to the user.
                            it.onFailure {
                                Log.e(
                                    "BankVerificationActivity",
                                    "failed : ${it.message ?: "Failed to get data"}"
                                )
                                showAlertMsg(it.message ?: "Failed to get data")
                            }.onSuccess {
                                // The success value's string form is parsed as JSON into
                                // BankVerificationRes. Only its statusCode field, not the
                                // transport result, decides whether to proceed.
                                val response = Gson().fromJson(
                                    it.toString(),
                                    BankVerificationRes::class.java
                                )
                                if (response.statusCode == 200) {
                                    openLoanConfirmation()
                                } else {
                                    // For a non-200 status with a null message, nothing is shown
                                    // and the user stays on the form.
                                    response.message?.let { msg -> showAlertMsg(msg) }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("BankVerificationActivity", "Error: ${e.message}")
                    withContext(Dispatchers.Main) {
                        showAlertMsg(e.message ?: "Failed to get data")
                    }
                } finally {
                    // Loading indicator is hidden on the main thread whatever the outcome
                    withContext(Dispatchers.Main) {
                        showHideLoading(false)
                    }
                }
            }
        } else {
            showAlertMsg(resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * The loan id travels under the same "loan_id" key this screen read from its own intent.
     */
    internal fun openLoanConfirmation() {
        Navigation.getInstance()
        val intent = Bundle()
        intent.putString("loan_id", loanId)
        Navigation.getInstance()
            .navigateTo(this, LoanConfirmationActivity::class.java, intent)
        // Finishing here removes this screen from the back stack, so pressing back from the
        // confirmation screen does not return to the form.
        finish()
    }

    private fun observer() {

    }
}
