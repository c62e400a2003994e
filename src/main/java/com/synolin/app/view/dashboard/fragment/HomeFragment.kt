/*
 * Runs the dashboard home screen: the user's profile, a credit score gauge with check or detail
 * actions, and up to three loan applications in a paged slider with dot indicators. onCreateView
 * inflates the binding, creates a fragment-scoped HomeViewModel and an activity-scoped
 * SharedViewModel, and registers a resume hook that reloads loans when online. observer() collects
 * the stored user, wires click handlers and observes view-model LiveData, so it depends on
 * viewModel and binding already being set by onCreateView. A credit check either goes straight to
 * the view model or first passes through a dialog that collects PAN, name, gender and consent.
 */
package com.synolin.app.view.dashboard.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.synolin.app.R
import com.synolin.app.SynoLinApp
import com.synolin.app.databinding.FragmentHomeBinding
import com.synolin.app.model.auth.verify.CibilInfo
import com.synolin.app.model.home.cibil.CibilScoreState
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.DateUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.GlideManager
import com.synolin.app.utils.Navigation
import com.synolin.app.view.BaseFragment
import com.synolin.app.view.applyLoan.CreditScoreActivity
import com.synolin.app.view.dashboard.adapter.SliderAdapter
import com.synolin.app.viewModel.dashboard.HomeViewModel
import com.synolin.app.viewModel.dashboard.SharedViewModel
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {
    lateinit var viewModel: HomeViewModel
    lateinit var binding: FragmentHomeBinding
    /**
     * Index of the slider page last reported by onPageSelected; updateDots paints the dot at this
     * index as selected.
     */
    private var currentPage = 0
    private lateinit var sliderAdapter: SliderAdapter
    /**
     * One indicator per slider page, rebuilt by setupDots whenever a new loan list arrives;
     * entries are nullable only because the array is created with arrayOfNulls before being
     * filled.
     */
    private lateinit var dots: Array<ImageView?>
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Kept so the previous callback can be unregistered before a new adapter's callback is added,
     * which stops callbacks from piling up across list updates.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home,
            container, false
        )
        // The factory gets the hosting activity and the mainRepository inherited from
        // BaseFragment, both of which the view models it builds receive.
        val factory: ViewModelProvider.Factory =
            ContextViewModelFactory(requireActivity(), mainRepository)
        viewModel = ViewModelProvider(this, factory)[HomeViewModel::class.java]
        // Scoped to the activity rather than this fragment, so other screens of the same activity
        // can post requests, such as the CIBIL check request observed below, to the same instance.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout through binding.viewModel would
        // not push updates into the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered here, against the view lifecycle, so the hook is added again for each new
        // view.
        observeVisibleLifecycle()
        return binding.root
    }

    private fun observeVisibleLifecycle() {
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Loans reload on every ON_RESUME, but only when connectivity is known to be true;
                // a null or false value skips the reload.
                if (SynoLinApp.instance.connectivityLiveData.value == true) {
                    lifecycleScope.launch {
                        viewModel.getLoanList_2()
                    }
                }
            }
        })
    }

    private fun updateScore() {
        binding.speedometer.setScore(600)
    }

    override fun observer() {
        userDetail()
        onClick()
        // These observers use the fragment itself as their owner, while the CIBIL request observer
        // below uses the view lifecycle owner.
        viewModel.loading.observe(this) { showHideLoading(it) }
        viewModel.getAlert().observe(this) { showAlertMsg(it) }

        sharedViewModel.checkCIBILRequest.observe(viewLifecycleOwner) {
            // A non-null request opens the credit dialog and is then handed to clearCheckCIBIL, so
            // one request leads to one dialog.
            if (it != null) {
                showCheckCreditDialog()
                sharedViewModel.clearCheckCIBIL()
            }
        }

        viewModel.getLoanList().observe(this) { list ->
            if (list.isNotEmpty()) {
                binding.llLoanList.visibility = View.VISIBLE
                binding.txtNotLoanMsg.visibility = View.GONE

                // The slider shows at most three loans; for example, five loans give three pages
                // and three dots.
                var list = list
                if (list.size > 3) {
                    list = list.take(3)
                }

                setupSlider(list)
            } else {
                binding.txtNotLoanMsg.visibility = View.VISIBLE
                binding.llLoanList.visibility = View.GONE
            }
        }

        viewModel.cibilScoreState.observe(this) { state ->
            try {
                Log.e("HomeFragment", "score : ${viewModel.cibilValue.value?.toInt() ?: 300}")
                // The gauge reads cibilValue rather than the emitted state and falls back to 300
                // when no value is set; any exception while drawing is caught and printed, so the
                // screen keeps running.
                binding.speedometer.setScore(viewModel.cibilValue.value?.toInt() ?: 300)
                when (state) {
                    is CibilScoreState.ScoreData -> {
                    }

                    CibilScoreState.InvalidScore -> {
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Raw score changes are turned into a state here, which triggers the gauge update above;
        // the stored user is refreshed so the new score reaches the apply-loan gate.
        viewModel.getCibilScore().observe(this) { score ->
            viewModel.updateCibilScoreState(score)
            // The user id is passed as a string template, so a null id arrives as the text "null".
            updateUserProfile("${viewModel.userId.value}")
        }
    }

    private fun userDetail() {
        lifecycleScope.launch {
            // collect runs for as long as lifecycleScope is active, so every change to the stored
            // user refreshes the id, credit data, phone, name and profile image.
            UserDataStore.getUserDateFlow(requireActivity()).collect {
                viewModel.userId.value = "${it?.id}"
                updateCibilData(it?.cibilInfo)
                viewModel.phoneNo.value = it?.phoneNumber
                viewModel.updateUserName("${it?.name}")
                GlideManager.circleProfileWhiteBG(
                    requireActivity(),
                    "${it?.profileImage}",
                    binding.imgProfile
                )
            }
        }
    }

    fun updateCibilData(cibilInfo: CibilInfo?) {
        try {
            // Credit data counts as available only when a non-empty creditScore is present;
            // otherwise the button is reset to the check-score label and availability is set to
            // false.
            if (cibilInfo?.creditScore?.isNotEmpty() == true) {
                viewModel.isCIBILAvailable.value = true
                // A null name or PAN is stored as null, so the CIBIL click handler opens the
                // dialog to collect it.
                viewModel.cibilName.value = cibilInfo.name
                viewModel.cibilPanNumber.value = cibilInfo.panNumber
                viewModel.cibilGender.value = cibilInfo.gender
                // Once a score exists, the check button reads as refresh, and only whether it is
                // shown depends on the report date below.
                binding.txtCheckCibil.text = getString(R.string.refresh)
                viewModel.updateCibilScoreState("${cibilInfo.creditScore}")

                val days = DateUtils.getDaysUntilNextReport("${cibilInfo.nextEligibleDate}")
                // A value of "0" means a new report may be fetched now, so the refresh action
                // appears and the detail link hides; any other value hides refresh, shows the
                // detail link and puts the day count into the message.
                if (days == "0"){
                    binding.txtCheckCibil.visibility = View.VISIBLE
                    binding.txtCibilDetail.visibility = View.GONE
                    binding.txtNextReport.text = getString(R.string.new_score_available)
                }else{
                    binding.txtCheckCibil.visibility = View.GONE
                    binding.txtCibilDetail.visibility = View.VISIBLE
                    binding.txtNextReport.text = getString(R.string.new_report_in_days,days)
                }


            } else {
                binding.txtCheckCibil.text = getString(R.string.check_cibil_score)
                viewModel.isCIBILAvailable.value = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onClick() {
        binding.imgDrawer.setOnClickListener {
            drawerClickListener?.onDrawerClicked()
        }

        binding.txtCheckCibil.setOnClickListener {
            // A direct check is made only when phone, PAN, name and gender are all non-empty; if
            // any one is null or empty, the dialog collects the data first.
            if (viewModel.phoneNo.value.isNullOrEmpty() || viewModel.cibilPanNumber.value.isNullOrEmpty() || viewModel.cibilName.value.isNullOrEmpty() || viewModel.cibilGender.value.isNullOrEmpty()) {
                showCheckCreditDialog()
            } else {
                viewModel.onCheckCIBILScoreClicked()
            }
        }

        binding.txtCibilDetail.setOnClickListener {
            Navigation.getInstance()
                .navigateTo(requireActivity(), CreditScoreActivity::class.java)
        }

        binding.txtViewAllLoans.setOnClickListener {
            drawerClickListener?.onViewAllLoans()
        }

        binding.imgProfile.setOnClickListener {
            drawerClickListener?.onProfileClicked()
        }
        binding.llPersonal.setOnClickListener { drawerClickListener?.onApplyPersonalLoan() }
        binding.llLAP.setOnClickListener { drawerClickListener?.onLAP() }
        binding.llMSME.setOnClickListener { drawerClickListener?.onMSMELoan() }
        binding.llMicro.setOnClickListener { drawerClickListener?.onMicroLoan() }
        binding.llDaily.setOnClickListener { drawerClickListener?.onDailyLoan() }
    }


    private fun setupSlider(list: List<LoanApplication>) {
        // Tapping a slide opens the full loan list rather than a single loan.
        sliderAdapter = SliderAdapter(list as MutableList<LoanApplication>) {
            drawerClickListener?.onViewAllLoans()
        }
        binding.viewPager.adapter = sliderAdapter
        // The old callback is removed before the new one is registered, so each page change runs
        // updateDots just once.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                updateDots()
            }
        }
        pageChangeCallback = callback
        binding.viewPager.registerOnPageChangeCallback(callback)
        setupDots(list.size)
    }

    private fun setupDots(count: Int) {
        // The dot array and the layout are both rebuilt, keeping their sizes equal to the page
        // count.
        dots = arrayOfNulls(count)
        binding.dotsLayout.removeAllViews()
        for (i in 0 until count) {
            dots[i] = ImageView(requireActivity())
            dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.dot_unselected
                )
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so the gap between dots is 16 pixels whatever the screen
            // density.
            params.setMargins(8, 0, 8, 0)
            dots[i]?.layoutParams = params
            binding.dotsLayout.addView(dots[i])
        }
        // Paints the dot at currentPage as selected; currentPage is not reset here, so it still
        // holds the page from the previous list.
        updateDots()
    }

    private fun updateDots() {
        for (i in dots.indices) {
            // Every dot is redrawn on each page change, with selected only at currentPage and
            // unselected everywhere else.
            dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    if (i == currentPage) R.drawable.dot_selected else R.drawable.dot_unselected
                )
            )
        }
    }

    private fun showCheckCreditDialog() {
        val inflater = LayoutInflater.from(requireActivity())
        // Inflated with no parent because the AlertDialog supplies its own container through
        // setView.
        val dialogView: View = inflater.inflate(R.layout.dialog_check_credit_score, null)
        val txtVerify: AppCompatTextView = dialogView.findViewById(R.id.txtVerify)
        val imgClose: AppCompatImageView = dialogView.findViewById(R.id.imgClose)
        val txtPhoneNumber: AppCompatTextView = dialogView.findViewById(R.id.txtPhoneNumber)
        val txtPanNumber: AppCompatEditText = dialogView.findViewById(R.id.txtPanNumber)
        val txtName: AppCompatEditText = dialogView.findViewById(R.id.txtName)
        val radioGroup: RadioGroup = dialogView.findViewById(R.id.radioGroup)
        val rbMale: AppCompatRadioButton = dialogView.findViewById(R.id.rbMale)
        val rbFemale: AppCompatRadioButton = dialogView.findViewById(R.id.rbFemale)
        val chkTerms: AppCompatCheckBox = dialogView.findViewById(R.id.chkTerms)

        // Clearing the tint lets the buttons show their own drawables' colours instead of the
        // theme tint.
        rbMale.buttonTintList = null
        rbFemale.buttonTintList = null
        chkTerms.buttonTintList = null

        // The phone is shown read-only and the PAN is prefilled from earlier values, while the
        // name field starts empty.
        txtPhoneNumber.text = viewModel.phoneNo.value
        txtPanNumber.setText(viewModel.cibilPanNumber.value)

        val alertDialog = AlertDialog.Builder(requireActivity())
            .setView(dialogView)
            .setCancelable(true)
            .create()

        //Make the background transparent
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        txtVerify.setOnClickListener {
            verifyCreditInput(
                radioGroup,
                txtPanNumber,
                txtName,
                chkTerms,
                alertDialog,
                txtPhoneNumber,
                it
            )
        }

        imgClose.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun verifyCreditInput(
        radioGroup: RadioGroup,
        txtPanNumber: AppCompatEditText,
        txtName: AppCompatEditText,
        chkTerms: AppCompatCheckBox,
        alertDialog: AlertDialog,
        txtPhoneNumber: AppCompatTextView,
        it: View
    ) {
        // No checked button maps to an empty gender, which the validation below rejects.
        val gender = when (radioGroup.checkedRadioButtonId) {
            R.id.rbMale -> Enums.Gender.MALE.value
            R.id.rbFemale -> Enums.Gender.FEMALE.value
            R.id.rbOther -> Enums.Gender.OTHER.value
            else -> ""
        }

        // Checks run in order and stop at the first failure, which shows an alert and leaves the
        // dialog open; for example, a blank PAN reports only the PAN error, even if the name is
        // also blank.
        if (txtPanNumber.text.toString().trim().isEmpty()) {
            showAlertMsg(getString(R.string.error_enter_pan_number))
            txtPanNumber.requestFocus()
        } else if (txtPanNumber.text.toString().trim().length != 10) {
            showAlertMsg(getString(R.string.error_enter_10_digit_pan_number))
            txtPanNumber.requestFocus()
        } else if (txtName.text.toString().trim().isEmpty()) {
            showAlertMsg(getString(R.string.error_enter_name))
            txtName.requestFocus()
        } else if (gender.isEmpty()) {
            showAlertMsg(getString(R.string.error_select_gender))
        } else if (!chkTerms.isChecked) {
            showAlertMsg(getString(R.string.agree_terms_condition))
        } else {
            // The PAN is stored trimmed, as checked; the other values are stored as typed.
            alertDialog.dismiss()
            viewModel.phoneNo.value = txtPhoneNumber.text.toString()
            viewModel.cibilPanNumber.value = txtPanNumber.text.toString().trim()
            viewModel.cibilName.value = txtName.text.toString()
            viewModel.cibilGender.value = gender
            viewModel.onCheckCIBILScoreClicked()
        }
    }

}
