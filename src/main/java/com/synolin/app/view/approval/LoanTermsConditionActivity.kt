/*
 * Shows the loan terms from an HTML string resource. The back icon and the proceed button both
 * return to the previous screen without recording anything.
 */
package com.synolin.app.view.approval

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.synolin.app.R
import com.synolin.app.databinding.ActivityLoanTermConditionBinding
import com.synolin.app.view.BaseActivity

class LoanTermsConditionActivity : BaseActivity() {

    private val binding: ActivityLoanTermConditionBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_loan_term_condition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {

    }

    private fun observer() {
        // Legacy mode separates block-level HTML elements with blank lines, which keeps the listed
        // steps visually apart.
        binding.tvLoanTerms.text = HtmlCompat.fromHtml(
            getString(R.string.loan_agreement_des_steps),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.txtProceed.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
