/*
 * Runs the loan approval screen. It binds ApprovalViewModel to the layout, copies its LiveData
 * values into text views and sliders, lets the user pick an EMI interval and an interest type, and
 * then opens InstanceCashActivity. onCreate must build the binding and view model before observers
 * and click handlers are attached. The radio listeners and updateAllowedEmiInterval write
 * viewModel.emiIntervalType, and the Apply handler reads it. The interest type chosen in the
 * dropdown is kept locally and also posted to the view model, which recalculates the loan values.
 */
package com.synolin.app.view.approval

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.R
import com.synolin.app.databinding.ActivityApprovalBinding
import com.synolin.app.model.loanDetail.AllowedEmiInterestTypes
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.Navigation
import com.synolin.app.view.BaseActivity
import com.synolin.app.viewModel.approval.ApprovalViewModel

class ApprovalActivity : BaseActivity() {
    /**
     * Set in initViewModel; observer and onClick read it, so they must run after it.
     */
    internal lateinit var viewModel: ApprovalViewModel
    private lateinit var binding: ActivityApprovalBinding
    /**
     * Set only when a dropdown item is chosen; while it is null, Apply shows an alert and goes no
     * further.
     */
    private var selectedInterestType: AllowedEmiInterestTypes? = null

    /**
     * The order matters: initViewModel creates the binding, which observer and onClick use, and it
     * sets the loan id before observer starts loading the loan details.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approval)

        viewModel = ViewModelProvider(
            this, ContextViewModelFactory(this, mainRepository))
            .get(ApprovalViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        getData()
    }

    private fun getData() {
        // If the extra is absent, Kotlin's nullable toString turns it into the text "null", which
        // becomes the loan id.
        viewModel.loanId.value = intent.getStringExtra("loan_id").toString()
    }

    private fun observer() {
        // These listeners are registered before any observer, so the isChecked calls in
        // updateSelectedEMI fire them and update the labels.
        setDailyMonthlyRadioEvent()

        viewModel.loading.observe(this) {
            showHideLoading(it)
        }

        viewModel.alert.observe(this) {
            showAlertMsg(it)
        }

        viewModel.perMonthEMI.observe(this) {
            binding.perMonthEMI.text = it
        }

        viewModel.principalAmount.observe(this) {
            binding.principalAmount.text = it
        }

        viewModel.interestPayable.observe(this) {
            binding.interestPayable.text = it
        }

        viewModel.totalPayment.observe(this) {
            binding.totalPayment.text = it
        }

        // Any exception from the float conversion or setValues is printed, and the progress view
        // keeps its previous values.
        viewModel.emiProgress.observe(this) {
            try {
                binding.emiProgress.setValues(
                    it.principleAmount.toFloat(),
                    it.totalPayable.toFloat())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.approvedAmount.observe(this) {
            binding.approvedAmount.text = CommonUtils.formatCurrency(it)
        }

        viewModel.interestRate.observe(this) {
            binding.interestRat.text = it
        }

        viewModel.loanTenure.observe(this) {
            binding.loanTenure.text = it
        }

        // The emitted value is ignored; each emission only triggers the slider setup.
        viewModel.updateInitialData.observe(this) {
            progressObserver()
        }

        // Packs the approval result with the current interval, the chosen interest type id and the
        // full loan detail under fixed keys, then opens the cash screen.
        viewModel.success.observe(this) {
            val bundle = Bundle()
            bundle.putParcelable("approval_data", it)
            bundle.putString("emi_payment_data", viewModel.emiIntervalType)
            // Apply refuses to continue while the type is null, so this normally holds the real
            // id. Without a type, the safe call would produce "null".
            bundle.putString("emi_interest_type_id", selectedInterestType?.id.toString())
            bundle.putParcelable("APPROVED_LOAN_DATA", viewModel.loanFullDetail)
            Navigation.getInstance().navigateTo(this, InstanceCashActivity::class.java, bundle)
        }

        viewModel.isVisibleEMIIntervalView.observe(this) {
            // Shows the interval row only when at least one interval type is allowed.
            binding.llEMIIntervalType.isVisible = it.isNotEmpty()
            updateSelectedEMI(it)
        }

        // For BALLOON or BULLET codes, touch on the amount and tenure sliders is turned off. Both
        // branches recompute the loan values; they differ only in whether that happens before or
        // after the touch change.
        viewModel.selectedInterestType.observe(this) { selected ->
            if (selected.code == "BALLOON" || selected.code == "BULLET") {
                binding.progressLoanAmount.isTouchEnabled = false
                binding.loanTenureProgress.setTouchEnabled(false)
                viewModel.updateLoanValue(viewModel.loanFullDetail)
            } else {
                viewModel.updateLoanValue(viewModel.loanFullDetail)
                binding.progressLoanAmount.isTouchEnabled = true
                binding.loanTenureProgress.setTouchEnabled(true)
            }
        }

        // The load starts only after every observer is registered.
        viewModel.getLoanDetail()
    }

    /**
     * Rebuilds the interval row from scratch. If DAILY and MONTHLY are both allowed, both buttons
     * show, the labels end on the monthly text because that check runs later, and nothing is
     * checked. emiIntervalType then ends up empty until the user taps one.
     */
    private fun updateSelectedEMI(allowedEmiType: List<String>) {
        binding.rbDaily.buttonTintList = null
        binding.rbMonthly.buttonTintList = null
        binding.rbWeekly.buttonTintList = null

        binding.rbDaily.isVisible = false
        binding.rbMonthly.isVisible = false
        binding.rbWeekly.isVisible = false
        // Clears any earlier selection so it cannot carry over into a new list of allowed types.
        binding.radioGroup.clearCheck()

        // With no allowed types, the row is hidden and MONTHLY is used with the monthly labels.
        if (allowedEmiType.isEmpty()) {
            viewModel.emiIntervalType = Enums.EMIIntervalType.MONTHLY.value
            binding.llEMIIntervalType.isVisible = false
            binding.txtLoanTenureLbl.text = getString(R.string.loan_tenure_only)
            binding.txtEMIPer.text = getString(R.string.per_month)
            return
        }

        if (allowedEmiType.contains(Enums.EMIIntervalType.DAILY.value)) {
            binding.rbDaily.isVisible = true
            binding.txtLoanTenureLbl.text = getString(R.string.loan_tenure_daily)
            binding.txtEMIPer.text = getString(R.string.per_day)
        }

        if (allowedEmiType.contains(Enums.EMIIntervalType.MONTHLY.value)) {
            binding.rbMonthly.isVisible = true
            binding.txtLoanTenureLbl.text = getString(R.string.loan_tenure)
            binding.txtEMIPer.text = getString(R.string.per_month)
        }

        // WEEKLY only reveals its button here; its labels are set by its checked listener.
        if (allowedEmiType.contains(Enums.EMIIntervalType.WEEKLY.value)) {
            binding.rbWeekly.isVisible = true
        }

        // A single option is preselected; with more than one, none is checked until the user
        // picks one.
        if (allowedEmiType.size == 1) {
            // Checking the single button fires its listener, which sets emiIntervalType and the
            // labels; for WEEKLY alone, this gives the per-week text.
            when(allowedEmiType.first()) {
                Enums.EMIIntervalType.DAILY.value -> {
                    binding.rbDaily.isChecked = true
                }
                Enums.EMIIntervalType.MONTHLY.value -> {
                    binding.rbMonthly.isChecked = true
                }
                Enums.EMIIntervalType.WEEKLY.value -> {
                    binding.rbWeekly.isChecked = true
                }
            }
        }

        // Brings emiIntervalType in line with the radio state just set.
        updateAllowedEmiInterval()
    }

    /**
     * update allowed EMI interval
     */
    private fun updateAllowedEmiInterval() {
        // A hidden row is set to GONE by isVisible = false, and that case falls back to MONTHLY.
        if (binding.llEMIIntervalType.visibility == View.GONE) {
            viewModel.emiIntervalType = Enums.EMIIntervalType.MONTHLY.value
            return
        }

        val selectedEMI = binding.radioGroup.checkedRadioButtonId
        // When nothing is checked, checkedRadioButtonId is -1 and the result is the empty string,
        // which the Apply handler rejects.
        viewModel.emiIntervalType = when(selectedEMI) {
            R.id.rbDaily -> { Enums.EMIIntervalType.DAILY.value }
            R.id.rbMonthly -> { Enums.EMIIntervalType.MONTHLY.value }
            R.id.rbWeekly -> { Enums.EMIIntervalType.WEEKLY.value }
            else -> {""}
        }
    }

    /**
     * Each listener acts only when its button becomes checked; the uncheck of the previous button
     * is ignored because the newly checked one does the update.
     */
    private fun setDailyMonthlyRadioEvent() {
        binding.rbDaily.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.emiIntervalType = Enums.EMIIntervalType.DAILY.value
                binding.txtLoanTenureLbl.text = getString(R.string.loan_tenure_daily)
                binding.txtEMIPer.text = getString(R.string.per_day)
            }
        }

        binding.rbMonthly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.emiIntervalType = Enums.EMIIntervalType.MONTHLY.value
                binding.txtLoanTenureLbl.text = getString(R.string.loan_tenure)
                binding.txtEMIPer.text = getString(R.string.per_month)
            }
        }

        binding.rbWeekly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.emiIntervalType = Enums.EMIIntervalType.WEEKLY.value
                binding.txtLoanTenureLbl.text = getString(R.string.loan_tenure_Weekly)
                binding.txtEMIPer.text = getString(R.string.per_week)
            }
        }
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The interval is read from the radio group first, then the interval and the interest type
        // are validated. The results of prepareData arrive through the success observer.
        binding.txtApplyNow.setOnClickListener {
            updateAllowedEmiInterval()

            if (viewModel.emiIntervalType.isEmpty()) {
                val msg = getString(R.string.please_select_emi_type)
                showAlertMsg(msg)
                return@setOnClickListener
            }

            if (selectedInterestType == null) {
                val msg = getString(R.string.please_select_emi_interest_type)
                showAlertMsg(msg)
                return@setOnClickListener
            }

            if (viewModel.emiIntervalType == Enums.EMIIntervalType.DAILY.value) {
                val title = getString(R.string.daily_emi_confirmation)
                val message = getString(R.string.daily_emi_confirmation_msg)
                // DAILY goes through a confirmation dialog, which is given prepareData as its
                // action; the other intervals call it directly.
                twoActionDialog(title, message) {
                    viewModel.prepareData()
                }
            } else {
                viewModel.prepareData()
            }
        }

        binding.txtInterestType.setOnClickListener {
            showInterestTypeDropdown()
        }
    }

    /**
     * Sets up the sliders from the view model's limits, forwards every slider change back to it,
     * and then calculates the first EMI figures.
     */
    private fun progressObserver() {
        binding.progressInterest.max = viewModel.maxInterestRate
        binding.progressInterest.progress = viewModel.fixedInterestRate

        binding.progressLoanAmount.min = viewModel.loanMinAmount
        binding.progressLoanAmount.max = viewModel.currentLoanAmount
        // Progress starts at the max, so the amount slider begins at the full current amount and
        // can only be lowered toward loanMinAmount.
        binding.progressLoanAmount.progress = viewModel.currentLoanAmount
        binding.progressLoanAmount.onProgressChangeListener = {
            viewModel.loanAmountProgress(it)
        }

        binding.loanTenureProgress.setMin(viewModel.tenureMin)
        binding.loanTenureProgress.setMax(viewModel.tenureMax)
        binding.loanTenureProgress.setStepSize(viewModel.tenureStepper)
        binding.loanTenureProgress.setProgress(viewModel.tenureProgress)
        binding.loanTenureProgress.onProgressChangeListener = {
            viewModel.loanTenureProgress(it)
        }

        viewModel.calculateEMI()
    }

    private fun showInterestTypeDropdown() {
        // With an empty list, an alert is shown instead of an empty popup.
        if (viewModel.interestTypeList.isEmpty()) {
            val msg = getString(R.string.no_interest_type_available)
            showAlertMsg(msg)
            return
        }
        val listPopupWindow = ListPopupWindow(this)
        // Each row reads "name (code)"; for example, name Reducing with code RED shows as
        // "Reducing (RED)".
        val list = viewModel.interestTypeList.map { "${it.name} (${it.code})" }
        val adapter = ArrayAdapter(
            this, R.layout.item_dropdown, list)
        listPopupWindow.setAdapter(adapter)

        listPopupWindow.anchorView = binding.txtInterestType
        listPopupWindow.isModal = true
        listPopupWindow.width = binding.txtInterestType.width
        listPopupWindow.setBackgroundDrawable(getDrawable(android.R.color.white))

        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            val selected = viewModel.interestTypeList[position]
            selectedInterestType = selected
            // postValue delivers the selection on the main thread later, and the observer above
            // then recalculates the loan values.
            viewModel._selectedInterestType.postValue(selected)
            binding.txtInterestType.text = selected.name
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }
}
