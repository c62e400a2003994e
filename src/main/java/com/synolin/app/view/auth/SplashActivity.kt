/*
 * Runs the launch screen: it waits for connectivity, checks developer mode, then fetches Firebase
 * Remote Config to decide between a forced-update dialog and normal routing. Control passes from
 * the connectivity observer through checkDeveloperModel and preCheck into the Remote Config fetch,
 * which can retry. It then goes to checkAppState, which stores maintenance values in
 * MaintenancePref, and on to getNotificationData. From there it opens either the loan screen for a
 * notification tap or, through checkNotificationPermission and startApp, the dashboard or login.
 * The observer can fire repeatedly, so the flags isConfigFetchStarted, isPermissionChecked and
 * isAppStarted make the fetch, the permission request and the start each run at most once per
 * instance.
 */
package com.synolin.app.view.auth

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.synolin.app.BuildConfig
import com.synolin.app.R
import com.synolin.app.SynoLinApp
import com.synolin.app.databinding.ActivitySplashBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.protection.DeveloperModeMonitor
import com.synolin.app.storePrefs.MaintenancePref
import com.synolin.app.utils.DialogManager
import com.synolin.app.utils.Enums
import com.synolin.app.utils.Navigation
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import com.synolin.app.viewModel.auth.SplashViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    private lateinit var viewModel: SplashViewModel

    private lateinit var binding: ActivitySplashBinding
    /**
     * Counts delayed refetches after failed fetches. With MAX_RETRIES at 2 there are at most three
     * fetch attempts before the fallback in retryOrFail.
     */
    private var retryCount = 0
    private val MAX_RETRIES = 2
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private var isPermissionChecked: Boolean = false
    private var isAppStarted = false
    private var isConfigFetchStarted = false

    /**
     * Turns the two-character sequences backslash-n, backslash-t and backslash-r into real
     * newline, tab and carriage-return characters, so text typed into Remote Config with escapes
     * displays as multiple lines.
     */
    private fun String.unescapeNewlines(): String {
        return this.replace("\\n", "\n").replace("\\t", "\t").replace("\\r", "\r")
    }

    /**
     * Missing segments count as 0 and each segment is compared in order until one differs. "1.2.1"
     * against "1.2" compares 1 with 0 at index 2 and returns true, while "1.2.0" against "1.2"
     * never differs and returns false.
     */
    private fun isNewerVersion(remote: String, current: String): Boolean {
        val r = remote.trim().split(".").map { it.toIntOrNull() ?: 0 }
        val c = current.trim().split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(r.size, c.size)) {
            val a = r.getOrElse(i) { 0 }
            val b = c.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // The binding must exist before the connectivity observer runs, because the observer
        // toggles txtNoInternet.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel =
            ViewModelProvider(
                this, ContextViewModelFactory(
                    this, mainRepository
                )
            )[SplashViewModel::class.java]
        checkNetworkAvailability()
    }

    private fun checkNetworkAvailability() {
        val appClass = SynoLinApp.instance
        val networkLiveData = appClass.connectivityLiveData
        // The observer fires on every connectivity change, so preCheck can run more than once; the
        // remote config chain starts only once, and the isPermissionChecked and isAppStarted flags
        // keep navigation to a single run.
        networkLiveData.observe(this){isConnected->
            binding.txtNoInternet.visibility = if (isConnected) View.GONE else View.VISIBLE
            if (isConnected){
                // Runs on every change to a connected state, not only the first one.
                checkDeveloperModel()
            }
        }
    }

    private fun checkDeveloperModel() {
        // Initialization is repeated on each connected event, ahead of each getInstance call.
        DeveloperModeMonitor.initialize(applicationContext)
        if (DeveloperModeMonitor.getInstance().isDeveloperModeEnabled(this)) {
            // When developer mode is on, only the dialog is shown and preCheck is not reached, so
            // the splash flow stops here.
            DeveloperModeMonitor.getInstance().showDeveloperModeDialog(this)
        } else {
            preCheck()
        }
    }

    private fun preCheck() {
        // Checked again even though the observer reported a connection. If the check fails, a
        // message is shown and no config fetch starts.
        if (isNetworkAvailable()) {
            setupRemoteConfig()
        } else {
            showAlertMsg("Internet connection is low or not available. Please check your internet connection and try again.")
        }
    }

    private fun setupRemoteConfig() {
        if (isConfigFetchStarted) return
        isConfigFetchStarted = true
        // Initializes Firebase only when no FirebaseApp exists yet, so a second call does not
        // create a duplicate default app.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero interval means every fetch goes to the server instead of reusing a cached
            // result.
            minimumFetchIntervalInSeconds = 0
        }
        // The settings task is not awaited, and the fetch starts straight after it.
        remoteConfig.setConfigSettingsAsync(configSettings)
        fetchRemoteConfig()
    }

    private fun fetchRemoteConfig() {
        // The listener runs on the main thread, so checkAppState and the UI work that follows are
        // on the main thread too.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val forceUpdateVersion = remoteConfig.getString("ANDROID_LATEST_BUILD_VERSION")
                val isUnderMaintenance = remoteConfig.getBoolean("IS_UNDER_MAINTENANCE")
                val appUnderMaintenanceMsg = remoteConfig.getString("IS_UNDER_MAINTENANCE_MSG").unescapeNewlines()
                val maintenanceColor = remoteConfig.getString("UNDER_MAINTENANCE_COLOR")
                val showAlertEveryTimeOnHome = remoteConfig.getBoolean("IS_SHOW_ALERT_EVERY_TIME_ON_HOME")
                // Home-screen alert settings are kept on the app singleton for use after this
                // activity finishes.
                SynoLinApp.instance.isShowHomeAlertPopup = showAlertEveryTimeOnHome
                val homeAlertMsg = remoteConfig.getString("IS_SHOW_ALERT_EVERY_TIME_ON_HOME_MSG")
                SynoLinApp.instance.homeAlertPopupMsg = homeAlertMsg.unescapeNewlines()
                checkAppState(forceUpdateVersion, isUnderMaintenance, appUnderMaintenanceMsg, maintenanceColor)
            } else {
                retryOrFail()
            }

        }
    }

    private fun retryOrFail() {
        // retryCount moves 0 to 1 to 2, with one second between attempts. After the third failure,
        // whatever values are already active are read, and the message and color are passed as
        // empty strings.
        if (retryCount < MAX_RETRIES) {
            retryCount++
            Handler(Looper.getMainLooper()).postDelayed({
                fetchRemoteConfig()
            }, 1000L)
        } else {
            val forceUpdateVersion = remoteConfig.getString("ANDROID_LATEST_BUILD_VERSION")
            val isUnderMaintenance = remoteConfig.getBoolean("IS_UNDER_MAINTENANCE")
            // The empty strings overwrite any message and color saved earlier.
            checkAppState(forceUpdateVersion, isUnderMaintenance, "", "")
        }
    }

    private fun checkAppState(forceUpdateVersion: String, isUnderMaintenance: Boolean, appUnderMaintenanceMsg: String, maintenanceColor: String){
        Log.w("SplashActivity", "forceUpdateVersion::$forceUpdateVersion")
        Log.w("SplashActivity", "currentAppVersion::${BuildConfig.VERSION_NAME}")
        Log.w("SplashActivity", "isUnderMaintenance::$isUnderMaintenance")
        Log.w("SplashActivity", "maintenanceColor::$maintenanceColor")
        //save maintenance message & color
        MaintenancePref.saveMaintenanceMsg(this, appUnderMaintenanceMsg)
        MaintenancePref.saveMaintenanceColor(this, maintenanceColor)
        // The raw fetched state is saved every time, independent of the change check below.
        MaintenancePref.setFirebaseState(this, isUnderMaintenance) // Store current state

        // Check if state has changed
        if (isUnderMaintenance != MaintenancePref.hasMaintenanceStateChanged(this)) {
            MaintenancePref.setMaintenanceStateChanged(this, isUnderMaintenance) // Save the new state
            MaintenancePref.setMaintenanceDismissed(this, false) // Reset dismissal
        }

        // Versions compare segment by segment as integers: "1.3" and "1.10" both beat 1.2 and show
        // the update dialog. An empty or non-numeric value counts as 0 and never forces an update.
        if (isNewerVersion(forceUpdateVersion, BuildConfig.VERSION_NAME)) {
            // Confirming hands off to updateApp and finishes this activity, so notification
            // handling and startApp are never reached on this path.
            DialogManager.showUpdateDialog(this) {
                Navigation.getInstance().updateApp(this)
                finish()
            }
        } else {
            if (isUnderMaintenance) {
                getNotificationData()
            } else {
                getNotificationData()
            }

        }
    }

    private fun readyToStart() {
        startApp()
    }

    private fun getNotificationData() {
        // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            try {
                val intent = intent
                val bundle: Bundle? = intent?.extras

                if (bundle != null) {
                    for (key in bundle.keySet()) {
                        Log.e("SplashActivity", "Extra - $key: ${bundle[key]}")
                    }
                }

                // Extract the loan ID and loan status from the notification data
                val isContainLoanId = bundle?.containsKey("loan_id")
                val isContainLoanStatus = bundle?.containsKey("loan_status")

                Log.v("SplashActivity", "isContainLoanId : $isContainLoanId isContainLoanStatus : $isContainLoanStatus")

                // The loan screen opens only when both keys are present, loan_id is non-empty,
                // loan_status equals the DISBURSED enum name and the user is logged in. Every
                // other combination falls back to the normal start.
                if (bundle != null && bundle.containsKey("loan_id") && bundle.containsKey("loan_status")) {

                    val loanId = bundle.getString("loan_id")
                    val loanStatus = bundle.getString("loan_status")
                    if (!loanId.isNullOrEmpty() && loanStatus == Enums.LoanStatus.DISBURSED.name) {
                        if (SynoLinApp.isLoggedIn) {
                            // This new Bundle shadows the notification extras and carries only
                            // loan_id forward.
                            val bundle = Bundle()
                            bundle.putString("loan_id", loanId)
                            // This route skips startApp, so isAppStarted stays false and
                            // updateFCMToken is not called here.
                            Navigation.getInstance().navigateWithFinish(this@SplashActivity, ConsumerLoanActivity::class.java,bundle)
                        }else{
                            checkNotificationPermission()
                        }
                    }
                    else{
                        checkNotificationPermission()
                    }
                } else {
                    checkNotificationPermission()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                checkNotificationPermission()
            }
        }
    }
    private fun checkNotificationPermission() {
        // Guards against a second permission prompt when the observer drives the flow again.
        if (isPermissionChecked) return
        isPermissionChecked = true
        // POST_NOTIFICATIONS is a runtime permission only from Android 13. The callback receives
        // the grant result, but startApp runs whether it was granted or not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isPermissionGranted("android.permission.POST_NOTIFICATIONS",
                "Notification permission is needed to receive notifications. Please enable it from settings."){
                if (!isAppStarted) {
                    if (it) {
                        startApp()
                    } else {
                        startApp()
                    }
                }
            }
        }
        else {
            if (!isAppStarted) {
                startApp()
            }
        }
    }
    private fun startApp() {
        // startApp can be reached from the permission callback and from the pre-Android 13 branch,
        // and this flag keeps navigation to one run.
        if (isAppStarted) return
        isAppStarted = true
        updateFCMToken()
        lifecycleScope.launch {
            // Keeps the splash visible for two seconds. If the activity is destroyed during the
            // wait, the coroutine is cancelled and no navigation happens.
            delay(2000)

            val bundle = Bundle()
            if (SynoLinApp.isLoggedIn) {
                Navigation.getInstance().navigateWithFinish(this@SplashActivity, DashboardActivity::class.java)
            } else {
                // Login receives comes_from set to splash_activity, while the dashboard is opened
                // without extras.
                bundle.putString("comes_from", "splash_activity")
                Navigation.getInstance().navigateWithFinish(this@SplashActivity, LoginActivity::class.java, bundle)
            }
        }
    }

}
