/*
 * Gives screens a repository rebuilt from the app's current clients on every read, plus loader,
 * snack bar, dialog, keyboard, permission and push-token helpers. The loader keeps one Dialog and
 * one LoaderView per activity in two fields, created on the first show and reused after. Every
 * message goes through showCustomSnackBar, which puts a bound layout in place of a Material
 * Snackbar's own row on the content view. The profile refresh runs in lifecycleScope and stops
 * with the screen, while the FCM upload runs in its own IO scope and outlives it. A fetched user
 * is written to UserDataStore rather than returned to the caller.
 */
package com.synolin.app.view

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.synolin.app.SynoLinApp
import com.synolin.app.custom.LoaderView
import com.synolin.app.databinding.ErrorSnackBarBinding
import com.synolin.app.databinding.GenericSignleActionDialogBinding
import com.synolin.app.databinding.GenericSignleActionFailedDialogBinding
import com.synolin.app.databinding.GenericTwoActionDialogBinding
import com.synolin.app.databinding.SnackBarBinding
import com.synolin.app.model.FCMTokenUpdateReq
import com.synolin.app.model.auth.verify.VerifyOtpRes
import com.synolin.app.network.MainRepository
import com.synolin.app.permission.PermissionHelperActivity
import com.synolin.app.storePrefs.LanguageManager
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.utils.Enums
import com.synolin.app.utils.NetworkUtil
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base of every screen: repository access, loader, messages, dialogs, keyboard and permission
 * helpers.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Created on the first showHideLoading(true) and kept for the activity's life; null until
     * then.
     */
    private var loaderDialog: Dialog? = null
    /**
     * The loader dialog's content view, kept here so it can be shown or hidden without reaching
     * into the dialog.
     */
    private var loaderView: LoaderView? = null

    /**
     * Built on each read from the app's current clients, so a screen opened before sign-in uses
     * the clients rebuilt after it. Screens use both this property and getMainRepository().
     */
    @get:JvmName("mainRepositoryProperty")
    val mainRepository: MainRepository
        get() = MainRepository(SynoLinApp.instance.gustClient, SynoLinApp.instance.authClient)

    /**
     * Returns the same fresh repository as the property; the JvmName on the property getter keeps
     * the two from clashing as getMainRepository() on the JVM.
     */
    fun getMainRepository(): MainRepository = mainRepository

    fun isNetworkAvailable(): Boolean = NetworkUtil.isNetworkAvailable(this)

    /**
     * Safe to call repeatedly with the same value; the loader dialog is built once per screen.
     */
    fun showHideLoading(isLoading: Boolean) {
        if (isLoading) {
            // The apply block runs only while loaderDialog is null, so later calls reuse the
            // dialog built the first time.
            val dialog = loaderDialog ?: Dialog(this).apply {
                // Must come before setContentView, so the dialog gets no title bar.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // LoaderView starts turning when it is built.
                val view = LoaderView(this@BaseActivity)
                loaderView = view
                setContentView(view)
                // Back press and outside taps cannot close the loader; only showHideLoading(false)
                // does.
                setCancelable(false)
                // A transparent window leaves only the LoaderView visible, without the dialog
                // frame.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }.also { loaderDialog = it }
            // A repeated true call while showing does nothing, and a finishing activity gets no
            // new dialog on its closing window.
            if (!dialog.isShowing && !isFinishing) {
                if (loaderView?.visibility != View.VISIBLE) loaderView?.show()
                dialog.show()
            }
        } else if (loaderDialog?.isShowing == true) {
            // The view is hidden before the dialog closes; a false call with no dialog showing
            // does nothing.
            loaderView?.hide()
            loaderDialog?.dismiss()
        }
    }

    /**
     * Uses the same SnackBarBinding layout as showSuccessMessage; the bar stays for
     * Snackbar.LENGTH_LONG.
     */
    fun showAlertMsg(message: String) {
        val binding = SnackBarBinding.inflate(layoutInflater)
        binding.snackBarText.text = message
        showCustomSnackBar(binding.root)
    }

    fun showSuccessMessage(message: String) {
        val binding = SnackBarBinding.inflate(layoutInflater)
        binding.snackBarText.text = message
        showCustomSnackBar(binding.root)
    }

    /**
     * Passes straight to showErrorSnackBar and its error layout.
     */
    fun showErrorMessage(message: String) {
        showErrorSnackBar(message)
    }

    fun showErrorSnackBar(message: String) {
        val binding = ErrorSnackBarBinding.inflate(layoutInflater)
        binding.snackBarText.text = message
        showCustomSnackBar(binding.root)
    }

    /**
     * The bar's own text row is hidden and the given layout shown in its place.
     */
    private fun showCustomSnackBar(customView: View) {
        // Anchored to the content view; the empty text is never seen, since the built-in row is
        // hidden below.
        val snackBar = Snackbar.make(findViewById<View>(android.R.id.content), "", Snackbar.LENGTH_LONG)
        val snackBarLayout = snackBar.view as ViewGroup
        snackBarLayout.setBackgroundColor(Color.TRANSPARENT)
        snackBarLayout.setPadding(0, 0, 0, 0)
        // Child 0 is the bar's built-in content row; hiding it leaves only the custom view.
        snackBarLayout.getChildAt(0)?.visibility = View.GONE
        // Inserted at index 0, ahead of the hidden built-in row.
        snackBarLayout.addView(customView, 0)
        snackBar.show()
    }

    /**
     * The button shows action; tapping it closes the dialog and runs onConfirmClicked.
     */
    fun showSingleActionDialog(
        action: String,
        title: String,
        message: String,
        onConfirmClicked: () -> Unit
    ) {
        val binding = GenericSignleActionDialogBinding.inflate(layoutInflater)
        // Shares showSingleAction with showFailedSingleDialog; only the inflated layout differs.
        showSingleAction(binding.root, binding.txtTitleClose, binding.txtMsg, binding.txtOk, action, title, message, onConfirmClicked)
    }

    fun showFailedSingleDialog(
        action: String,
        title: String,
        message: String,
        onConfirmClicked: () -> Unit
    ) {
        val binding = GenericSignleActionFailedDialogBinding.inflate(layoutInflater)
        showSingleAction(binding.root, binding.txtTitleClose, binding.txtMsg, binding.txtOk, action, title, message, onConfirmClicked)
    }

    private fun showSingleAction(
        root: View, txtTitle: TextView, txtMsg: TextView, txtOk: TextView,
        action: String, title: String, message: String, onConfirmClicked: () -> Unit
    ) {
        // Not cancelable, so back and outside taps do nothing and the button is the user's only
        // way out.
        val dialog = AlertDialog.Builder(this).setView(root).setCancelable(false).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        txtTitle.text = title
        txtMsg.text = message
        txtOk.text = action
        txtOk.setOnClickListener {
            // The dialog is dismissed before the callback, so the callback can open another dialog
            // or finish the screen.
            dialog.dismiss()
            onConfirmClicked()
        }
        dialog.show()
    }

    /**
     * Positive closes the dialog and runs onConfirmClicked; negative only closes it.
     */
    fun twoActionDialog(title: String, message: String, onConfirmClicked: () -> Unit) {
        val binding = GenericTwoActionDialogBinding.inflate(layoutInflater)
        // Cancelable, so back or an outside tap closes it like the negative button, without
        // running the callback.
        val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(true).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.txtTitleClose.text = title
        binding.txtMsg.text = message
        binding.txtPositive.setOnClickListener {
            dialog.dismiss()
            onConfirmClicked()
        }
        binding.txtNegative.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Saves the picked code with LanguageManager; nothing in the app applies it to the locale yet.
     */
    fun showLanguageChangeDialog() {
        val languageManager = LanguageManager(this)
        val languages = LanguageManager.Lan.values()
        // The stored code is matched to an enum name; with no match this is -1 and no item starts
        // checked.
        val checked = languages.indexOfFirst { it.name == languageManager.getLanguage() }
        AlertDialog.Builder(this)
            .setSingleChoiceItems(languages.map { it.name }.toTypedArray(), checked) { dialog, which ->
                languageManager.saveLanguage(languages[which].name)
                dialog.dismiss()
            }
            .show()
    }

    fun hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        val view: View? = currentFocus
        if (view != null) {
            hideKeyboard(view)
        }
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Refreshes the stored user from user/get-profile/{id}. The stored-user flows then update the
     * screens that show it. Failures are only logged.
     */
    fun updateUserProfile(userId: String) {
        // Tied to lifecycleScope, so a screen closed mid-request drops the result.
        lifecycleScope.launch {
            val result = mainRepository.getUserProfile(userId)
            result.onSuccess {
                // Parsed with the VerifyOtpRes envelope, the same shape the profile reply uses.
                val response = Gson().fromJson(it, VerifyOtpRes::class.java)
                val user = response?.data?.user
                // Only status_code 200 with a user present overwrites the store; a null response
                // or any other status keeps the old user.
                if (response?.statusCode == HttpURLConnection.HTTP_OK && user != null) {
                    UserDataStore.saveUserData(user, this@BaseActivity)
                }
            }.onFailure {
                Log.e("BaseActivity", "updateUserProfile():Failed : ${it.message ?: "Failed to get data"}")
            }
        }
    }

    /**
     * Answers at once when the permission is already granted; otherwise PermissionHelperActivity
     * asks, and a refusal shows message before the callback.
     */
    fun isPermissionGranted(permission: String, message: String, callback: (Boolean) -> Unit) {
        // When the permission is already granted, the callback runs synchronously and no helper
        // screen opens.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
            return
        }
        PermissionHelperActivity.start(this, permission) { isGranted ->
            if (!isGranted) showAlertMsg(message)
            callback(isGranted)
        }
    }

    /**
     * Sends the FCM token to notification/register-token for a signed-in user. It runs outside
     * the screen's scope, since callers navigate away at once; a missing token or a failed call is
     * only logged.
     */
    fun updateFCMToken() {
        // Returns at once for a signed-out user; no token is requested.
        if (!SynoLinApp.isLoggedIn) return
        try {
            // The token arrives later in this listener, so the surrounding try covers only getting
            // the instance and adding the listener, not the listener body.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                if (token.isNullOrEmpty()) {
                    Log.e("BaseActivity", "updateFCMToken(): no token : ${task.exception?.message}")
                    return@addOnCompleteListener
                }
                // The repository is read once here, on the listener's thread, and handed to the IO
                // coroutine.
                val repository = mainRepository
                // A new scope that nothing cancels, so the upload continues after the activity is
                // destroyed.
                CoroutineScope(Dispatchers.IO).launch {
                    repository.updateFcmToken(
                        FCMTokenUpdateReq(fcmToken = token, deviceType = Enums.Platform.ANDROID.value)
                    ).onFailure {
                        Log.e("BaseActivity", "updateFCMToken():Failed : ${it.message}")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("BaseActivity", "updateFCMToken(): ${e.message}")
        }
    }

    // Same as BaseFragment's: a tap on the end drawable runs listener
    fun AppCompatTextView.setDrawableEndClickListener(listener: () -> Unit) {
        // Replaces any touch listener already set on the view.
        this.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawablesRelative is ordered start, top, end, bottom.
                val drawableEnd: Drawable? = (view as TextView).compoundDrawablesRelative[2]
                drawableEnd?.let {
                    // The hit zone is the drawable width plus 20 dp at the end edge. Example:
                    // width 300 px, drawable 48 px, density 2 gives 40 px of padding, so x >= 212
                    // fires in LTR and x <= 88 in RTL.
                    val drawableWidth = it.intrinsicWidth
                    val padding = 20.dpToPx(context)
                    val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    if (if (isRtl) event.x <= (drawableWidth + padding) else event.x >= (view.width - drawableWidth - padding)) {
                        listener.invoke()
                        // Consumes the tap on the drawable; every other touch returns false, so
                        // normal text handling continues.
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Truncates toward zero: 20 dp at density 2.625 gives 52 px, not 52.5.
     */
    private fun Int.dpToPx(context: Context): Int {
        return (this * context.resources.displayMetrics.density).toInt()
    }
}
