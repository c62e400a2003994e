/*
 * Base fragment that passes loading, alert, snackbar, dialog and profile-update requests to the
 * hosting BaseActivity, and gives subclasses shared keyboard, network and touch helpers. onAttach
 * stores the host as OnFragmentListener and BaseActivity when it is one, and onDetach clears both.
 * getBaseActivity and the lazy mainRepository use that stored reference. The forwarding methods
 * read activity again on each call and do nothing when the host is not a BaseActivity.
 * onViewCreated hands control to the subclass's observer once the view exists.
 */
package com.synolin.app.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.NetworkUtil
import com.synolin.app.view.dashboard.OnFragmentListener

abstract class BaseFragment : Fragment() {

    /**
     * Set only when the host implements OnFragmentListener, so it stays null for other hosts and
     * after detach.
     */
    protected var drawerClickListener: OnFragmentListener? = null
    private var mActivity: BaseActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a fragment whose view is rebuilt calls observer again.
        observer()
    }

    abstract fun observer()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            drawerClickListener = context
        }
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    /**
     * Does nothing while detached (activity is null) or when the host is another Activity type.
     */
    fun showHideLoading(isLoading: Boolean) {
        (activity as? BaseActivity)?.showHideLoading(isLoading)
    }


    override fun onDetach() {
        super.onDetach()

        // Dropping both references stops the fragment from holding its old host after detaching.
        mActivity = null
        drawerClickListener = null
    }

    fun getBaseActivity(): BaseActivity? {
        return mActivity
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * close.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity) {
        // Acts only when some view in the activity has focus, whose token names the window to
        // close the keyboard on.
        val view: View? = activity.getCurrentFocus()
        if (view != null) {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // Calling BaseActivity Function
    fun showAlertMsg(message: String) {
        (activity as? BaseActivity)?.showAlertMsg(message)
    }
    fun showSuccessMessage(message: String) {
        (activity as? BaseActivity)?.showSuccessMessage(message)
    }
    fun showErrorMessage(message: String) {
        (activity as? BaseActivity)?.showErrorSnackBar(message)
    }
    fun showLanguageChangeDialog() {
        (activity as? BaseActivity)?.showLanguageChangeDialog()
    }

    /**
     * Computed once on first access and then cached, so a later detach does not reset it; first
     * access while detached throws IllegalStateException.
     */
    val mainRepository: MainRepository by lazy {
        // Access repository from the BaseActivity
        val baseActivity = getBaseActivity()
        baseActivity?.mainRepository ?: throw IllegalStateException("BaseActivity not found")
    }
    fun isNetworkAvailable(): Boolean {
        // Reports false whenever the fragment has no context, such as before attach.
        return context?.let { NetworkUtil.isNetworkAvailable(it) } ?: false
    }
    fun updateUserProfile(userId: String) {
        // Access the BaseActivity and call its updateUserProfile method
        (activity as? BaseActivity)?.updateUserProfile(userId)
    }



    fun showSingleActionDialog(action: String, title: String, message: String,onClick: () -> Unit) {
        (activity as? BaseActivity)?.showSingleActionDialog(action, title, message, onClick)
    }

    // Extension function for drawable click listener
    fun AppCompatTextView.setDrawableEndClickListener(listener: () -> Unit) {
        this.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawablesRelative is the end drawable, which follows layout
                // direction.
                val drawableEnd: Drawable? = (view as TextView).compoundDrawablesRelative[2] // Get end drawable
                drawableEnd?.let {
                    val drawableWidth = it.intrinsicWidth
                    val padding = 20.dpToPx(context)
                    // At density 2.0 with a 48px drawable, padding is 40px, so a tap counts within
                    // 88px of the end edge.
                    val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    // In RTL the end drawable sits on the left, so the hit zone is measured from x
                    // = 0; in LTR with width 400, drawable 48 and padding 40, taps at x >= 312
                    // count.
                    if (if (isRtl) event.x <= (drawableWidth + padding)
                        else event.x >= (view.width - drawableWidth - padding)) {
                        listener.invoke()
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false leaves other touches to normal TextView handling, so focus and
            // typing keep working.
            false
        }
    }

    // Extension function to convert dp to px
    private fun Int.dpToPx(context: Context): Int {
        // Truncates toward zero: 20 at density 1.75 gives 35, and at 1.33 gives 26.
        return (this * context.resources.displayMetrics.density).toInt()
    }
}
