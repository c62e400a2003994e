/*
 * Runs the dashboard screen: a bottom bar of four tabs and a side drawer, with each tab shown as a
 * fragment in one container. onCreate binds the layout and view models, then onClick wires the
 * listeners, checks the maintenance banner and selects HOME, and then observer subscribes to the
 * loading, alert and delete LiveData. Every tab change goes through setActiveState, which
 * highlights one menu item, sets the background and asks loadFragment to hide the other fragments
 * and show or add the tagged one. Drawer items and fragment callbacks call the same tab switch or
 * the DashboardViewModel apply methods, and on each resume a logged-in user's data is collected
 * into the drawer.
 */
package com.synolin.app.view.dashboard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.BuildConfig
import com.synolin.app.R
import com.synolin.app.SynoLinApp
import com.synolin.app.databinding.DashboardBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.storePrefs.MaintenancePref
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.BrowserManager
import com.synolin.app.utils.DialogManager
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.dashboard.fragment.HomeFragment
import com.synolin.app.view.dashboard.fragment.LoanActivityFragment
import com.synolin.app.view.dashboard.fragment.LoanHistoryFragment
import com.synolin.app.view.dashboard.fragment.ProfileFragment
import com.synolin.app.utils.GlideManager
import com.synolin.app.viewModel.dashboard.DashboardViewModel
import com.synolin.app.viewModel.dashboard.SharedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DashboardActivity : BaseActivity(), OnFragmentListener {

    lateinit var binding: DashboardBinding
    lateinit var viewModel: DashboardViewModel
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Holds the running user-info collector so updateUserInfo can cancel it before starting
     * another; without it each resume would add one more collector.
     */
    private var userInfoJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: onClick and observer read the lateinit binding and viewModel, which
        // would throw UninitializedPropertyAccessException if accessed earlier.
        initViewModel()
        onClick()
        observer()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.dashboard)
        viewModel = ViewModelProvider(this, ContextViewModelFactory(this, mainRepository))[DashboardViewModel::class.java]
        // Scoped to this activity, so the instance survives configuration changes and is the one
        // any caller using this activity's ViewModel store receives.
        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.lifecycleOwner = this
    }

    private fun observer() {
        viewModel.loading.observe(this) { isLoading ->
            this.showHideLoading(isLoading)
        }
        viewModel.alert.observe(this@DashboardActivity) { alertMsg ->
            showAlertMsg(alertMsg)
        }
        // Any emission shows the dialog, because the emitted value is ignored; its single action
        // logs the user out.
        viewModel.deleteAccount.observe(this@DashboardActivity) {
            showSingleActionDialog(
                getString(R.string.ok), getString(R.string.delete_account), getString(
                    R.string.after_delete_alert
                )
            ) {
                SynoLinApp.instance.logoutUser()
            }
        }
    }

    private fun onClick() {
        displayAlertView()
        setupNavigationView()
        binding.llHome.setOnClickListener {
            setActiveState(DashboardViewModel.HOME)
        }
        binding.imgSecond.setOnClickListener {
            setActiveState(DashboardViewModel.SECOND_TAB)
        }
        binding.llActivity.setOnClickListener {
            setActiveState(DashboardViewModel.ACTIVITY)
        }
        binding.llProfile.setOnClickListener {
            setActiveState(DashboardViewModel.PROFILE)
        }
        // Runs on every onCreate; after recreation, loadFragment finds the fragments restored by
        // the FragmentManager through their tags and shows them instead of adding duplicates.
        setActiveState(DashboardViewModel.HOME)
    }

    /**
     * For null or an unknown id, all four items are deactivated, the background is kept and
     * commitFragment changes nothing, because neither when has an else branch.
     */
    private fun setActiveState(itemId: Int?) {

        // Clears every item first so only the selected one ends up highlighted, whichever tab was
        // active before.
        viewModel.deActiveMenu(binding.imgHome, binding.txtNavHome)
        viewModel.deActiveMenu(binding.imgSecond, binding.txtNavSecond)
        viewModel.deActiveMenu(binding.imgActivity, binding.txtNavActivity)
        viewModel.deActiveMenu(binding.imgProfile, binding.txtNavProfile)

        when (itemId) {
            DashboardViewModel.HOME -> {
                // HOME alone uses home_screen_bg; the other three tabs share active_loan_fm_bg.
                binding.rlMainLayout.setBackgroundResource(R.drawable.home_screen_bg)
                viewModel.activeMenu(binding.imgHome, binding.txtNavHome)
            }
            DashboardViewModel.SECOND_TAB -> {
                binding.rlMainLayout.setBackgroundResource(R.drawable.active_loan_fm_bg)
                viewModel.activeMenu(binding.imgSecond, binding.txtNavSecond)
            }
            DashboardViewModel.ACTIVITY -> {
                binding.rlMainLayout.setBackgroundResource(R.drawable.active_loan_fm_bg)
                viewModel.activeMenu(binding.imgActivity, binding.txtNavActivity)
            }
            DashboardViewModel.PROFILE -> {
                binding.rlMainLayout.setBackgroundResource(R.drawable.active_loan_fm_bg)
                viewModel.activeMenu(binding.imgProfile, binding.txtNavProfile)
            }
        }
        commitFragment(itemId)
    }

    private fun commitFragment(itemId: Int?) {
        when (itemId) {
            DashboardViewModel.HOME -> openHomeFragment()
            DashboardViewModel.SECOND_TAB -> openLoanHistoryFragment()
            DashboardViewModel.ACTIVITY -> openLoadActivityFragment()
            DashboardViewModel.PROFILE -> openProfileFragment()
        }
    }

    private fun openHomeFragment() {
        loadFragment(DashboardViewModel.HomeFragment) { HomeFragment() }
    }

    private fun openLoanHistoryFragment() {
        loadFragment(DashboardViewModel.LoanHistoryFragment) { LoanHistoryFragment() }
    }

    private fun openLoadActivityFragment() {
        loadFragment(DashboardViewModel.LoanActivityFragment) { LoanActivityFragment() }
    }

    private fun openProfileFragment() {
        loadFragment(DashboardViewModel.ProfileFragment) { ProfileFragment() }
    }

    /**
     * Keeps fragments alive between tab switches. Example: selecting HOME with no fragments adds a
     * HomeFragment tagged with its name; then PROFILE hides Home, caps it at STARTED and adds
     * Profile as RESUMED; back to HOME hides both, finds Home by tag, shows it and resumes it. The
     * supplier is called only when no fragment with that tag exists, so each tag gets one
     * instance.
     */
    private fun loadFragment(fragmentTag: String, fragmentSupplier: () -> Fragment) {
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            val fragments = fragmentManager.fragments
            // The list also holds the fragment about to be shown; it is hidden here and shown
            // again later in the same transaction.
            for (fragment in fragments) { // Hide and pause all added fragments
                hide(fragment)
                setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }

            val foundFragment = fragmentManager.findFragmentByTag(fragmentTag)
            val fragment = if (foundFragment == null) {
                val newFragment = fragmentSupplier()
                add(R.id.container, newFragment, fragmentTag)
                newFragment
            } else {
                show(foundFragment)
                foundFragment
            }

            // Resume the fragment
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            // Lets a switch happen after onSaveInstanceState without an IllegalStateException, at
            // the cost that this transaction may be lost on state restore.
            commitAllowingStateLoss()
        }
    }

    /**
     * Callbacks from hosted fragments; tab requests reuse setActiveState so the bottom bar
     * highlight matches the visible fragment.
     */
    override fun onDrawerClicked() {
        toggleDrawer()
    }

    override fun onViewAllLoans() {
        setActiveState(DashboardViewModel.ACTIVITY)
    }

    override fun onProfileClicked() {
        setActiveState(DashboardViewModel.PROFILE)
    }

    override fun onApplyPersonalLoan() {
        applyPersonalLoan()
    }

    override fun onLAP() {
        applyLAPLoan()
    }

    override fun onMSMELoan() {
        applyMSMELoan()
    }

    override fun onMicroLoan() {
        applyMicroLoan()
    }

    override fun onDailyLoan() {
        applyDailyLoan()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the drawer user-info collector on every resume.
        updateUI()
    }

    private fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            binding.drawerLayout.openDrawer(Gravity.START)
        }
    }

    private fun updateVersionLabel() {
        // Fills the version string resource with BuildConfig.VERSION_NAME.
        val versionText = resources.getString(R.string.version, BuildConfig.VERSION_NAME)
        binding.navContainer.txtVersion.text = versionText
    }


    private fun setupNavigationView() {
        // Set current version label
        updateVersionLabel()

        // Handle close icon
        binding.navContainer.imgCloseDrawer.setOnClickListener {
            toggleDrawer()
        }

        binding.navContainer.txtHome.setOnClickListener {
            toggleDrawer()
            setActiveState(DashboardViewModel.HOME)
        }

        binding.navContainer.txtLap.setOnClickListener {
            toggleDrawer()
            applyLAPLoan()
        }

        binding.navContainer.txtMsmeLoan.setOnClickListener {
            toggleDrawer()
            applyMSMELoan()
        }

        binding.navContainer.txtPersonalLoan.setOnClickListener {
            toggleDrawer()
            applyPersonalLoan()
        }

        binding.navContainer.txtMicroLoan.setOnClickListener {
            toggleDrawer()
            applyMicroLoan()
        }

        binding.navContainer.txtLoanHistory.setOnClickListener {
            toggleDrawer()
            setActiveState(DashboardViewModel.ACTIVITY)
        }

        binding.navContainer.txtCheckCibil.setOnClickListener {
            toggleDrawer()
            // Selects the HOME tab, the same as txtHome.
            setActiveState(DashboardViewModel.HOME)
        }

        binding.navContainer.txtPrivacy.setOnClickListener {
            toggleDrawer()
            val url = "https://loanapp.example/privacy-policy"
            BrowserManager.openCustomTab(this, url)
        }

        binding.navContainer.txtTerms.setOnClickListener {
            toggleDrawer()
            val url = "https://loanapp.example/terms-conditions"
            BrowserManager.openCustomTab(this, url)
        }

        binding.navContainer.txtContactUs.setOnClickListener {
            toggleDrawer()
            val url = "https://loanapp.example/contact-us"
            BrowserManager.openCustomTab(this, url)
        }

        binding.navContainer.txtRefund.setOnClickListener {
            toggleDrawer()
        }

        binding.navContainer.txtLogout.setOnClickListener {
            toggleDrawer()
            // Logout runs only after the user confirms the dialog.
            DialogManager.showLogoutDialog(this) {
                SynoLinApp.instance.logoutUser()
            }
        }

        binding.navContainer.txtDelete.setOnClickListener {
            toggleDrawer()
            DialogManager.showDeleteAccountDialog(this) {
                // Starts deletion in the view model; the deleteAccount observer then shows the
                // final dialog and logs out.
                viewModel.deleteAccount()
            }
        }

        // On true, forwards the request to the shared view model and resets the flag, so one true
        // value triggers one request; false values are ignored. postValue is asynchronous, so the
        // reset arrives in a later main-thread message.
        viewModel.openCIBILPopup.observe(this) { value ->
            if (value) {
                sharedViewModel.requestCheckCIBIL()
                viewModel._openCIBILPopup.postValue(false)
            }
        }
    }

    private fun applyPersonalLoan() {
        // Each apply method passes this activity to the view model as its context.
        viewModel.applyPersonalLoan(this)
    }

    private fun applyLAPLoan() {
        viewModel.applyLAPLoan(this)
    }

    private fun applyMSMELoan() {
        viewModel.applyMSMELoan(this)
    }

    private fun applyMicroLoan() {
        viewModel.applyMicroLoan(this)
    }

    private fun applyDailyLoan() {
        viewModel.applyDailyLoan(this)
    }

    private fun updateUI() {
        updateUserInfo()
    }

    private fun updateUserInfo() {
        // Drawer user info is filled only for a logged-in session. The collector runs until
        // the next call replaces it or lifecycleScope is cancelled.
        if (SynoLinApp.isLoggedIn) {
            // Cancels the previous collector before launching a replacement, so only one writes to
            // the drawer.
            userInfoJob?.cancel()
            userInfoJob = lifecycleScope.launch {
                UserDataStore.getUserDateFlow(this@DashboardActivity).collect { user ->
                    viewModel.userId = user?.id ?: -1
                    user?.let { viewModel.updateUserData(it) }

                    val defaultName = resources.getString(R.string.user)
                    // A null or empty name falls back to the R.string.user text.
                    val userName = if (!user?.name.isNullOrEmpty()) {
                        user?.name
                    } else defaultName
                    binding.navContainer.txtName.text = userName

                    binding.navContainer.txtMobileNumber.text = user?.phoneNumber ?: ""

                    GlideManager.loadProfileBlue(
                        this@DashboardActivity,
                        user?.profileImage.toString(),
                        binding.navContainer.imgProfile
                    )
                }
            }
        }
    }


    private fun displayAlertView() {
        // Offline, neither banner is shown at creation.
        if (isNetworkAvailable()) {
            checkMaintenanceStatus()
        }
    }

    private fun checkMaintenanceStatus() {
        val isDidplayAlert = MaintenancePref.hasMaintenanceStateChanged(this)
        val isDisplayed = MaintenancePref.isMaintenanceDismissed(this)
        // The maintenance banner shows only when the state has changed and was not dismissed;
        // changed and dismissed, or not changed, falls through to the always-visible alert.
        if (isDidplayAlert && !isDisplayed) {
            showUnderMaintenanceAlert()
        } else {
            isVisibleAlwaysVisibleAlert()
        }
    }

    private fun showUnderMaintenanceAlert() {
        try {
            // The banner becomes visible and gets its message before the colour is parsed. If
            // parseColor rejects the stored text, or the drawable is not a GradientDrawable, the
            // catch keeps the banner visible with its message and the default colour.
            binding.llUpdateAlert.visibility = View.VISIBLE
            binding.txtMaintenanceMsg.text = MaintenancePref.getMaintenanceMsg(this)
            binding.imgCloseUpdate.setOnClickListener {
                binding.llUpdateAlert.visibility = View.GONE
                // Dismissal is stored, so later checks skip this banner and fall back to the
                // always-visible alert, which is tried right away as well.
                MaintenancePref.setMaintenanceDismissed(this, true)
                isVisibleAlwaysVisibleAlert()
            }

            val colorCode = MaintenancePref.getMaintenanceColor(this)
            // Change image color
            binding.imgLeftLine.background = ContextCompat.getDrawable(this, R.drawable.ic_left_pin_full)
            val shapeDrawable = binding.imgLeftLine.background as GradientDrawable
            shapeDrawable.setColor(Color.parseColor(colorCode))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isVisibleAlwaysVisibleAlert() {
        // Both a non-empty message and the show flag are required.
        if (SynoLinApp.instance.homeAlertPopupMsg.isNotEmpty() && SynoLinApp.instance.isShowHomeAlertPopup) {
            showAlwaysVisibleAlert()
        }
    }

    /**
     * Uses a fixed dark_app_color instead of a stored colour. Closing only hides the view and
     * stores nothing, so the alert returns on the next onCreate while both flags hold. Visibility
     * is set last, so if the drawable cast fails, this alert stays hidden, unlike the maintenance
     * banner.
     */
    private fun showAlwaysVisibleAlert() {
        try {
            val colorCode = ContextCompat.getColor(this, R.color.dark_app_color)
            binding.imgCloseAlwaysAlert.setOnClickListener {
                binding.llAlwaysAlert.visibility = View.GONE
            }

            // Change image color
            binding.imgLeftLineAlways.background = ContextCompat.getDrawable(this, R.drawable.ic_left_pin_full)
            val shapeDrawable = binding.imgLeftLineAlways.background as GradientDrawable
            shapeDrawable.setColor(colorCode)

            val message = SynoLinApp.instance.homeAlertPopupMsg
            Log.w("Dashboard", "homeAlertPopupMsg : $message")
            binding.txtMsgAlways.text = message
            binding.llAlwaysAlert.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
