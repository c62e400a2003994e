/*
 * Runs a loan application as a series of pages in a ViewPager2 with swiping turned off, so the
 * page changes only through moveToNextStep and the back button. onCreate must call initViewModel
 * first, because observer and onClick both use the binding and view model it creates.
 * initViewModel also copies the intent's loan type and title into the view model before
 * updateUserData runs. Each move keeps the stepper progress, the pager position and the header
 * text in line.
 */
package com.synolin.app.view.applyLoan

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.R
import com.synolin.app.databinding.ActivityApplyLoanBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.applyLoan.adapter.StepPagerAdapter
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel

class ApplyLoanActivity : BaseActivity() {
    private lateinit var binding: ActivityApplyLoanBinding
    private lateinit var viewModel: ApplyLoanViewModel
    private val stepAdapter = StepPagerAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_loan)
        viewModel = ViewModelProvider(this, ContextViewModelFactory(this, mainRepository))[ApplyLoanViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        getData()
    }

    private fun getData() {
        viewModel.loanType.value = intent.getStringExtra("loan_type")
        viewModel.loanTitle.value = intent.getStringExtra("loan_title")
        viewModel.updateUserData()

    }

    private fun observer() {
        setupViewPager()
        viewModel.alert.observe(this) {
            showAlertMsg(it!!)
        }
        viewModel.loading.observe(this) {
            showHideLoading(it!!)
        }
        viewModel.updateSuccess.observe(this) {
            if (it!!)
                sendSuccessResult()
        }

    }

    private fun setupViewPager() {
        // Stepper progress counts from 1 and page indexes count from 0, so page index 0 shows
        // progress 1.
        binding.stepperNew.updateProgress(1)
        binding.viewPager.adapter = stepAdapter
        binding.viewPager.isUserInputEnabled = false
    }

    fun moveToNextStep() {
        // With three pages, the call from index 2 finds 2 < 2 false, so the last step closes the
        // activity instead of moving on.
        if (binding.viewPager.currentItem < stepAdapter.itemCount - 1) {
            binding.viewPager.currentItem += 1
            binding.stepperNew.updateProgress(binding.viewPager.currentItem + 1)
            updateMessage()
        }else{
            finish()
        }

    }

    private fun moveToPreviousStep() {
        // Pressing back on the first page closes the activity.
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem -= 1
            binding.stepperNew.updateProgress(binding.viewPager.currentItem + 1)

            updateMessage()
        } else {
            finish()
        }
    }

    private fun updateMessage() {
        // Only the first two pages get a header message, and later pages clear it.
        when (binding.viewPager.currentItem) {
            0 -> binding.txtMsg.text = getString(R.string.personal_loan)
            1 -> binding.txtMsg.text = getString(R.string.documents)
            else -> binding.txtMsg.text = ""
        }
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            // Comparing with true treats a null value as not applied. Once the loan is applied,
            // back closes the screen instead of stepping back.
            if (viewModel.isLoanApplied.value == true) {
                finish()
            } else {
                moveToPreviousStep()
            }
        }
    }

    private fun sendSuccessResult() {
    }
}
