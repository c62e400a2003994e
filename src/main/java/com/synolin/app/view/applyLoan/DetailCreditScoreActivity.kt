/*
 * Shows a credit score detail screen by binding a layout to a CreditScoreViewModel. The view model
 * is filled from three intent extras, and the days-left text and status message are set from them.
 * The screen then observes loading, alerts and two progress values before asking the view model
 * for the report. onCreate's order matters: initViewModel must assign binding and viewModel before
 * observer and onClick use them.
 */
package com.synolin.app.view.applyLoan

import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.R
import com.synolin.app.databinding.ActivityDetailCreditScoreBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.view.BaseActivity
import com.synolin.app.viewModel.applyLoan.CreditScoreViewModel

class DetailCreditScoreActivity : BaseActivity() {
    private lateinit var binding: ActivityDetailCreditScoreBinding
    private lateinit var viewModel: CreditScoreViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_credit_score)
        // The factory takes this activity and the repository from getMainRepository, and the view
        // model is scoped to this activity.
        viewModel = ViewModelProvider(this, ContextViewModelFactory(this, getMainRepository()))[CreditScoreViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // getData must run first, because updateInitData reads daysLeft.
        getData()
        updateInitData()
    }

    private fun getData() {
        kotlin.runCatching {
            // Missing extras come back as null and are stored as null; any thrown error is logged
            // instead of ending the screen.
            viewModel.cibiId.value = intent.getStringExtra("cibil_id")
            viewModel.cibiScore.value = intent.getStringExtra("cibil_score")
            viewModel.daysLeft.value = intent.getStringExtra("days_left")

        }.onFailure {
            Log.e("DetailCreditScoreActivity", "Get Bundle data failed")
        }

    }

    private fun updateInitData() {
        binding.txtDaysLeft.text =
            getString(R.string.new_report_in_days, viewModel.daysLeft.value)
        // For example, "0" or "-2" gives the new-score message and "5" gives no-change; null or
        // non-numeric text leaves statusMessage as it was.
        viewModel.daysLeft.value?.toIntOrNull()?.run {
            if (this <= 0) {
                binding.statusMessage.text = getString(R.string.new_score_available)
            } else {
                binding.statusMessage.text = getString(R.string.no_change_in_score)
            }
        }
    }

    private fun observer() {
        viewModel.loading.observe(this) {
            showHideLoading(it)
        }
        viewModel.alert.observe(this) {
            showAlertMsg(it)
        }
        viewModel.paymentHistoryPro.observe(this) {
            // The label color and the progress bar color both come from the same colorRes.
            binding.txtHistory.setTextColor(
                ContextCompat.getColor(
                    this, it.colorRes
                )
            )

            binding.paymentHistoryProgress.setProgress(
                it.progress, ContextCompat.getColor(
                    this@DetailCreditScoreActivity, it.colorRes
                )
            )
        }

        viewModel.creditProgress.observe(this) {
            binding.txtCreditHistory.setTextColor(
                ContextCompat.getColor(
                    this, it.colorRes
                )
            )

            binding.creditProgress.setProgress(
                it.progress, ContextCompat.getColor(
                    this@DetailCreditScoreActivity, it.colorRes
                )
            )
        }
        // The observers are registered first, and the report fetch starts last.
        viewModel.getCibilReport()

    }

    private fun setData() {
        binding.txtCreditHistoryLbl.text = viewModel.getFormatedHistoryCreditLbl()
        binding.txtLoadAccount.text = viewModel.getLoanAccountLbl()
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            // Delegating to the dispatcher lets registered back callbacks run, as with the system
            // back button.
            onBackPressedDispatcher.onBackPressed()
        }
    }

}
