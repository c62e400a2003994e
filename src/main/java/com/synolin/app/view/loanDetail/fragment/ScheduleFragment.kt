/*
 * Shows a loan's repayment schedule as a list, using a monthly or a daily adapter depending on a
 * flag held by a view model shared across the activity. onCreateView inflates the layout, gets the
 * shared ConsumerLoanViewModel and a fragment-scoped EMIScheduleViewModel, and builds the adapter.
 * observer passes each schedule list from the shared model to setScheduleData, which shows at most
 * three rows first and the full list half a second later. Row actions ask the shared model for a
 * payment link, and adapter messages appear in a one-button dialog.
 */
package com.synolin.app.view.loanDetail.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.synolin.app.R
import com.synolin.app.databinding.FragmentScheduleBinding
import com.synolin.app.model.getSchedule.ScheduleData
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.Enums
import com.synolin.app.view.BaseFragment
import com.synolin.app.view.loanDetail.adapter.DailyScheduleAdapter
import com.synolin.app.view.loanDetail.adapter.ScheduleAdapter
import com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel
import com.synolin.app.viewModel.loanDetail.EMIScheduleViewModel
import kotlinx.coroutines.launch

class ScheduleFragment : BaseFragment() {

    private lateinit var binding: FragmentScheduleBinding

    lateinit var viewModel: EMIScheduleViewModel
    private lateinit var repaymentAdapter: ScheduleAdapter
    private lateinit var dailyRepaymentAdapter: DailyScheduleAdapter
    /**
     * Supplies isMonthlyEMI, isActive, loanStatus and the schedule list, so it must be assigned
     * before any adapter setup runs.
     */
    private lateinit var parentViewModel: ConsumerLoanViewModel

    // Declare the ActivityResultLauncher for EMI payment
    private lateinit var emiPaymentLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_schedule, container, false
        )
        // Activity 級別に ViewModel を共有
        parentViewModel = ViewModelProvider(requireActivity())[ConsumerLoanViewModel::class.java]
        // Scoped to this fragment, unlike the shared model above, and built through a factory that
        // takes the activity and mainRepository.
        viewModel = ViewModelProvider(this, ContextViewModelFactory(requireActivity(), mainRepository))[EMIScheduleViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        // Picks the adapter from isMonthlyEMI as it is at view creation; updateScheduleAdapter
        // checks the flag again on every update.
        setupAdapter()
        return binding.root
    }

    private fun setupAdapter() {
        if (parentViewModel.isMonthlyEMI) {
            setupScheduleAdapter()
        } else {
            setupDailScheduleAdapter()
        }
    }

    override fun observer() {
        viewModel.loading.observe(this) {
            showHideLoading(it)
        }
        viewModel.alert.observe(this) {
            showAlertMsg(it)
        }
        // Copies the loan id, as a string, into this fragment's own model whenever the shared loan
        // detail changes.
        parentViewModel.loanFullDetail.observe(this) {
            viewModel.loanId.value = it.id.toString()
        }
        parentViewModel.loanScheduleList.observe(this) {
            Log.e(tag, "scheduleList : " + it)
            setScheduleData(it)
        }
    }

    private fun setScheduleData(scheduleList: List<ScheduleData>) {
        // The delayed second update runs in the fragment's lifecycleScope, so it is cancelled when
        // that lifecycle is destroyed. For example, 10 items show 3 rows, then all 10 after 500
        // ms; with 2 items, both show at once and there is no delay.
        lifecycleScope.launch {
            try {
                if (scheduleList.isEmpty()) {
                    visibleScheduleRefreshView()
                } else {
                    binding.llNoData.visibility = View.GONE
                    // まず先頭の最大3件だけ表示
                    val initialList = scheduleList.take(minOf(3, scheduleList.size))
                    updateScheduleAdapter(initialList)
                    // 0.5秒後に全件を表示
                    if (scheduleList.size > initialList.size) {
                        kotlinx.coroutines.delay(500)
                        updateScheduleAdapter(scheduleList)
                    }
                }
            } finally {
                // Runs in finally, so loading is cleared even when the coroutine is cancelled
                // during the delay. postValue queues the change onto the main thread.
                viewModel.loading.postValue(false)
            }
        }
    }

    /**
     * Only makes the no-data view visible; the non-empty branch of setScheduleData is what hides
     * it again.
     */
    fun visibleScheduleRefreshView() {
        binding.llNoData.visibility = View.VISIBLE
    }
    private fun setupScheduleAdapter() {
        // A null isActive counts as inactive. A null loanStatus becomes the string "null" through
        // toString.
        val isActive = parentViewModel.isActive.value ?: false
        val state = parentViewModel.loanStatus.value.toString()

        // The adapter calls this with a row and its unpaid flag; the row's unixLabel, as a string,
        // picks the monthly payment link.
        repaymentAdapter = ScheduleAdapter(isActive, state, mutableListOf(), { item, unPaid ->
            parentViewModel.getMonthlyEMIPaymentLink(item.unixLabel.toString(), unPaid)
        }, { message ->
            showSingleMessageAlert(message)
        })

        binding.rvRepayment.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = repaymentAdapter
        }
    }

    private fun setupDailScheduleAdapter() {
        val isActive = parentViewModel.isActive.value ?: false
        val state = parentViewModel.loanStatus.value.toString()

        // Unlike the monthly adapter, this callback gets only the row, so just its unixLabel is
        // passed on.
        dailyRepaymentAdapter = DailyScheduleAdapter(isActive, state, mutableListOf(),
            { item ->
                parentViewModel.getDailyEMIPaymentLink(item.unixLabel.toString())
            },
            { message ->
                showSingleMessageAlert(message)
            })

        binding.rvRepayment.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = dailyRepaymentAdapter
        }
    }

    private fun showSingleMessageAlert(message: String) {
        // The OK action is an empty lambda, so confirming only closes the dialog, with no further
        // work.
        showSingleActionDialog(
            getString(R.string.ok), getString(R.string.emi_payment), message,
        ) {

        }
    }

    /**
     * Reads isActive and loanStatus again on each call, so status changes since setup reach the
     * adapter. If the adapter was never built, it is created first and then filled.
     */
    fun updateScheduleAdapter(data: List<ScheduleData>) {
        val isActive = parentViewModel.isActive.value ?: false
        val state = parentViewModel.loanStatus.value.toString()

        if (parentViewModel.isMonthlyEMI) {
            if (::repaymentAdapter.isInitialized) {
                repaymentAdapter.submitList(state, isActive, data)
            } else {
                setupScheduleAdapter()
                repaymentAdapter.submitList(state, isActive, data)
            }
        } else {
            if (::dailyRepaymentAdapter.isInitialized) {
                dailyRepaymentAdapter.submitList(state, isActive, data)
            } else {
                setupDailScheduleAdapter()
                dailyRepaymentAdapter.submitList(state, isActive, data)
            }
        }
    }

    private fun registerEMIPaymentCallBack() {
        // A missing status extra counts as the FAILED value.
        emiPaymentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 決済結果などを受け取る
                val isVerified = result.data?.getStringExtra("emi_payment_status")
                    ?: Enums.EMIPayment.FAILED.value
                Log.e(this.tag, "isVerified:" + isVerified)

                // Trimming and lowercasing make " Success " equal "success", so case and spacing
                // don't matter.
                val normalizedVerified = isVerified.trim().lowercase()
                val normalizedSuccess = Enums.ForeclosePayment.SUCCESS.value.lowercase()

                if (normalizedVerified == normalizedSuccess) {

                } else {

                }
            } else {
                // A result other than RESULT_OK is only logged.
                Log.e("ScheduleFragment", "EMI Payment is failed, Please try again")
            }
        }
    }
}
