package com.synolin.app.view.loanDetail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.synolin.app.R
import com.synolin.app.databinding.ActivityConsumerLoanBinding
import com.synolin.app.databinding.DialogEmiPaymentBinding
import com.synolin.app.model.getSchedule.ScheduleData
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.FileDownloader
import com.synolin.app.utils.GlideManager
import com.synolin.app.utils.LoanManager
import com.synolin.app.utils.Navigation
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.emiPay.EMIPaymentActivity
import com.synolin.app.view.foreclose.ForeclosureActivity
import com.synolin.app.view.loanDetail.fragment.DownloadFragment
import com.synolin.app.view.loanDetail.fragment.LoanDetailFragment
import com.synolin.app.view.loanDetail.fragment.ScheduleFragment
import com.synolin.app.view.loanDetail.fragment.TransactionFragment
import com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel
import kotlinx.coroutines.launch

class ConsumerLoanActivity : BaseActivity() {

    private lateinit var binding: ActivityConsumerLoanBinding
    private lateinit var viewModel: ConsumerLoanViewModel
    private lateinit var emiPaymentLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before any tab fragment is built: the fragments fetch it from
        // the activity with the default factory, which cannot create it.
        initViewModel()
        getData()
        observer()
        onClick()
        setupTabs()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumer_loan)
        viewModel = ViewModelProvider(this, ContextViewModelFactory(this, mainRepository))[ConsumerLoanViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        registerEMIPaymentCallBack()
    }

    private fun getData() {
        viewModel.loanId.value = intent.getStringExtra("loan_id").toString()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A notification tap reuses this screen; onResume then loads the new loan.
        setIntent(intent)
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so returning from EMI payment or foreclosure shows the new state.
        viewModel.getLoanDetail()
        viewModel.getForceCloseAmount()
    }

    private fun observer() {
        viewModel.loading.observe(this) {
            showHideLoading(it)
        }
        viewModel.alert.observe(this) {
            showAlertMsg(it)
        }
        viewModel.loanFullDetail.observe(this) {
            updateLoanState(it.status)
        }
        viewModel.openPayEMIActivity.observe(this) {
            if (!it.isNullOrEmpty()) {
                val intent = Intent(this, EMIPaymentActivity::class.java)
                intent.putExtra("short_url", it)
                emiPaymentLauncher.launch(intent)
            }
        }
        // An empty URL is posted when generating the statement fails; it is ignored.
        viewModel.statementUrl.observe(this) {
            if (!it.isNullOrEmpty()) {
                downloadStatement(it)
            }
        }
        lifecycleScope.launch {
            UserDataStore.getUserDateFlow(this@ConsumerLoanActivity).collect { user ->
                GlideManager.loadProfileBlue(this@ConsumerLoanActivity, user?.profileImage.toString(), binding.imgProfile)
            }
        }
    }

    /**
     * A completed or closed loan has nothing left to pay, so the payment and foreclosure actions
     * give way to the completed message.
     */
    private fun updateLoanState(status: String?) {
        val isCompleted = status == "COMPLETED" || status == "CLOSED"
        val actionVisibility = if (isCompleted) View.GONE else View.VISIBLE
        binding.llForceCloseData.visibility = actionVisibility
        binding.llPayEmi.visibility = actionVisibility
        binding.llForceClose.visibility = actionVisibility
        binding.txtLoanCompletedMsg.visibility = if (isCompleted) View.VISIBLE else View.GONE
        binding.txtLoanCompletedMsg.text = getString(R.string.loan_completed_msg)
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.llPayEmi.setOnClickListener {
            val item = if (viewModel.isMonthlyEMI) viewModel.getNextPayableEMI() else viewModel.getDailyNextPayableEMI()
            if (item == null) {
                showAlertMsg(getString(R.string.no_next_emi))
            } else {
                showEMIPaymentDialog(item)
            }
        }
        binding.llStatement.setOnClickListener {
            viewModel.apiCallToGenerateStatement()
        }
        binding.llForceClose.setOnClickListener {
            if (!viewModel.isPossibleToForeclose()) {
                showAlertMsg(getString(R.string.not_possible_foreclose_alert))
            } else {
                val bundle = Bundle()
                bundle.putString("loan_id", viewModel.loanId.value)
                bundle.putBoolean("is_monthly", viewModel.isMonthlyEMI)
                // A loan with no subscription (a daily loan) passes "null", as ForeclosureActivity reads a missing id.
                bundle.putString("razorpay_subscription_id", viewModel.razorpaySubscriptionId.value.toString())
                bundle.putParcelable("force_close_data", viewModel.forceCloseData)
                Navigation.getInstance().navigateTo(this@ConsumerLoanActivity, ForeclosureActivity::class.java, bundle)
            }
        }
    }

    private fun setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.details))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.schedule))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.transactions))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.download))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> loadFragment(LoanDetailFragment())
                    1 -> loadFragment(ScheduleFragment())
                    2 -> loadFragment(TransactionFragment())
                    3 -> loadFragment(DownloadFragment())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        loadFragment(LoanDetailFragment())
    }

    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.consumer_loan_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun showEMIPaymentDialog(item: ScheduleData) {
        val dialogBinding = DialogEmiPaymentBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.txtEMIAmount.text = CommonUtils.formatCurrency(item.showEmi ?: 0.0)
        dialogBinding.txtEMIDate.text = item.label ?: ""

        dialogBinding.txtPayNow.setOnClickListener {
            alertDialog.dismiss()
            // The link arrives through openPayEMIActivity, which opens the payment page.
            if (viewModel.isMonthlyEMI) {
                viewModel.getMonthlyEMIPaymentLink(item.unixLabel.toString(), LoanManager.isDuePayment(item))
            } else {
                viewModel.getDailyEMIPaymentLink(item.unixLabel.toString())
            }
        }
        dialogBinding.txtCancel.setOnClickListener { alertDialog.dismiss() }
        dialogBinding.txtTitleClose.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    private fun downloadStatement(url: String) {
        val downloadId = FileDownloader.downloadFile(this, url)
        if (downloadId == -1L) {
            showErrorMessage("Failed to start download")
        } else {
            showSuccessMessage(getString(R.string.statement_downloading))
        }
    }

    /**
     * registerForActivityResult must run before the activity is started, so it is called from
     * onCreate.
     */
    private fun registerEMIPaymentCallBack() {
        emiPaymentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val status = result.data?.getStringExtra("emi_payment_status") ?: Enums.EMIPayment.FAILED.value
                    // The loan itself is reloaded by onResume, which follows this callback.
                    Log.e("ConsumerLoanActivity", "emi_payment_status: $status")
                }
            }
    }
}
