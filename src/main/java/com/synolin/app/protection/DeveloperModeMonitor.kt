/*
 * A process-wide singleton checks whether developer options are enabled and, if so, shows a
 * non-cancelable dialog over the tracked activity whose only action opens developer settings and
 * finishes the task. initialize must run first: it creates the instance and registers it with the
 * process lifecycle so each return to the foreground triggers a check, and getInstance throws
 * until then. Activities report themselves through setCurrentActivity, which also checks at once.
 * isDialogShowing is cleared by the dismiss listener and recomputed when the app goes to the
 * background, and it stops a second dialog from being stacked.
 */
package com.synolin.app.protection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.synolin.app.R

class DeveloperModeMonitor private constructor() : LifecycleObserver {

    /**
     * While this is null every check returns at once, so a foreground event before an activity is
     * set shows nothing.
     */
    private var currentActivity: Activity? = null
    private var isDialogShowing = false
    private var shownDialog: AlertDialog? = null

    fun setCurrentActivity(activity: Activity) {
        currentActivity = activity
        checkDeveloperMode()
    }

    fun clearCurrentActivity() {
        currentActivity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        checkDeveloperMode()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Resetting on background lets the dialog appear again on the next foreground, unless it
        // is still shown.
        isDialogShowing = shownDialog?.isShowing == true
    }

    fun checkDeveloperMode() {
        val activity = currentActivity ?: return
        
        if (isDialogShowing) return
        
        if (isDeveloperModeEnabled(activity)) {
            showDeveloperModeDialog(activity)
        }
    }

    fun isDeveloperModeEnabled(context: Context): Boolean {
        return try {
            // A missing setting reads as 0, and only exactly 1 counts as enabled; any exception
            // moves to the fallback.
            Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0
            ) == 1
        } catch (e: Exception) {
            checkDeveloperModeFallback(context)
        }
    }

    private fun checkDeveloperModeFallback(context: Context): Boolean {
        return try {
            // On this path ADB or the named key set to 1 also counts, so USB debugging alone can
            // trigger the dialog. Each key is read in its own try, so a failing read moves on to
            // the next key.
            val settings = arrayOf(
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                Settings.Global.ADB_ENABLED,
                "usb_debugging_enabled"
            )
            
            for (setting in settings) {
                try {
                    if (Settings.Global.getInt(context.contentResolver, setting, 0) == 1) {
                        return true
                    }
                } catch (ex: Exception) {
                    // Continue to next setting
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    fun showDeveloperModeDialog(activity: Activity) {
        // Set before the dialog is built so any check during building or showing returns early
        // instead of stacking a second dialog.
        isDialogShowing = true
        
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_developer_model, null)
        val txtOpenSetting = dialogView.findViewById<AppCompatTextView>(R.id.txt_open_setting)
        
        val dialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .setCancelable(false)
            .create()
        
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Kept so onAppBackgrounded can ask whether the dialog is still visible.
        shownDialog = dialog

        dialog.setOnDismissListener {
            isDialogShowing = false
        }
        
        txtOpenSetting.setOnClickListener {
            // Dismissing first fires the dismiss listener, which clears the flag, before settings
            // open and finishAffinity closes the task's activities.
            dialog.dismiss()
            openDeveloperSettings(activity)
            // close the app
            activity.finishAffinity()

        }
        
        dialog.show()
    }

    private fun openDeveloperSettings(activity: Activity) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            activity.startActivity(intent)
        } catch (e: Exception) {
            try {
                // Used only when starting the developer settings screen throws.
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            } catch (ex: Exception) {
                // Silent fail
            }
        }
    }

    companion object {
        private var instance: DeveloperModeMonitor? = null

        fun initialize(context: Context) {
            // Later calls do nothing, so the observer is added only once.
            if (instance == null) {
                instance = DeveloperModeMonitor()
                setupLifecycleObserver(context)
            }
        }
        
        private fun setupLifecycleObserver(context: Context) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(instance!!)
        }

        fun getInstance(): DeveloperModeMonitor {
            return instance ?: throw IllegalStateException("DeveloperModeMonitor not initialized. Call initialize() first.")
        }
    }
}
