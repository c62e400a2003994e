/*
 * Shows a loan's detail screen by binding a fragment-scoped LoanDetailViewModel to the layout
 * while reading loan data from a ConsumerLoanViewModel shared with the host activity. When the
 * shared loan detail or schedule list changes, the fragment passes it into its own view model,
 * which then drives the EMI progress bar through progress and dailEmiProgress. It also hides the
 * tenure row for completed loans and the interest row for daily loans. observer() reads binding
 * and both view models, so onCreateView must have run first.
 */
package com.synolin.app.view.loanDetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.R
import com.synolin.app.databinding.FragmentDetailBinding
import com.synolin.app.model.loanDetail.EMandatePaymentTrack
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.LoanManager
import com.synolin.app.view.BaseFragment
import com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel
import com.synolin.app.viewModel.loanDetail.LoanDetailViewModel

class LoanDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentDetailBinding
    private lateinit var viewModel: LoanDetailViewModel
    private lateinit var parentViewModel: ConsumerLoanViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_detail, container, false
        )
        // Scoped to the activity, so this is the same instance other fragments of that activity
        // see, and it carries the loan data.
        parentViewModel =
            ViewModelProvider(requireActivity())[ConsumerLoanViewModel::class.java]
        viewModel = ViewModelProvider(
            this,
            ContextViewModelFactory(
                requireActivity(), mainRepository
            )
        )[LoanDetailViewModel::class.java]

        binding.viewModel = viewModel
        // Using the view's lifecycle stops bound LiveData from updating the layout once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun observer() {

        viewModel.loading.observe(this) {}
        viewModel.progress.observe(this) {
            // Text that does not parse falls back to zero, so "abc" gives 0f while "42.5" gives
            // 42.5f.
            val percentage = it.toFloatOrNull() ?: 0f
            // Set the progress percentage
            binding.loanEMIPaiProgress.setProgress(percentage)
        }
        viewModel.dailEmiProgress.observe(viewLifecycleOwner) {
            dailyEmiProgress(it)
        }

        parentViewModel.loanFullDetail.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.updateLoanData(it, parentViewModel.isMonthlyEMI)
               // The template turns a null status into "null", which never matches COMPLETED, so
               // the row is left unchanged.
               loanStatus("${it.status}")

                isVisibleInterest(it.loanType)
            }
        }
        parentViewModel.loanScheduleList.observe(viewLifecycleOwner) {
            // The loan detail value may still be null here if the schedule arrives before the
            // detail.
            viewModel.setFirstLastPaidEMIValue(it)
            viewModel.setRemainingTotalTenureUx(
                it,
                parentViewModel.loanFullDetail.value
            )
        }
    }

    private fun isVisibleInterest(loanType:String?) {
       binding.llEMIInterestRet.isVisible = !LoanManager.isDailyLoan(loanType)
    }
    private fun loanStatus(status: String) {
      // Only ever hides the row; nothing here makes it visible again.
      if (status=="COMPLETED"){
          binding.llTenureProgress.isVisible=false
      }
    }

    private fun monthlyEMIProgress(monthlyEMIProgress: EMandatePaymentTrack?) {
        val loanEMIPaidProgress = binding.loanEMIPaiProgress

        val currentProgress = monthlyEMIProgress?.remainingCount?.toFloat() ?: 0F
        try {
            loanEMIPaidProgress.setMin(0F)
            val maxProgress = monthlyEMIProgress?.totalCount?.toFloat() ?: 0F
            loanEMIPaidProgress.max = maxProgress
            loanEMIPaidProgress.setStepSize(1f)
            loanEMIPaidProgress.setProgress(
                maxProgress - currentProgress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows paid installments as total minus remaining, so maxTotal 30 and maxRemaining 12 give
     * progress 18 of 30. Any exception from the bar is printed and swallowed, which can leave the
     * bar partly updated.
     */
    private fun dailyEmiProgress(dailyEmiProgress: LoanDetailViewModel.DailyEmiProgress) {
        val loanEMIPaidProgress = binding.loanEMIPaiProgress
        try {
            loanEMIPaidProgress.setMin(0F)
            val maxProgress = dailyEmiProgress.maxTotal
            loanEMIPaidProgress.max = maxProgress
            loanEMIPaidProgress.setStepSize(1f)
            loanEMIPaidProgress.setProgress(maxProgress - dailyEmiProgress.maxRemaining)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
