/*
 * Wraps startActivity with explicit Intents for moving between screens. The variants differ in
 * whether a Bundle is attached as extras, whether the calling Activity is finished afterwards, and
 * whether the task is cleared. The class holds no fields, so instances are interchangeable.
 */
package com.synolin.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.synolin.app.view.applyLoan.ApplyLoanActivity
import com.synolin.app.view.applyLoan.CreditScoreActivity
import com.synolin.app.view.applyLoan.VerifyAadhaarActivity

class Navigation {

    companion object {
        /**
         * Returns a new instance on every call rather than a shared one, which is harmless because
         * the class has no state.
         */
        fun getInstance() = Navigation()
    }

    fun navigateTo(activity: Activity, aClass: Class<*>?, bundle: Bundle) {
        val intent = Intent(activity, aClass)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun navigateTo(activity: Context, aClass: Class<*>?, bundle: Bundle) {
        val intent = Intent(activity, aClass)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * finish() runs after startActivity, so the caller leaves the back stack once the target has
     * been launched.
     */
    fun navigateWithFinish(activity: Activity, aClass: Class<*>?) {
        activity.startActivity(Intent(activity, aClass))
        activity.finish()
    }

    fun navigateWithFinish(activity: Activity, aClass: Class<*>?, bundle: Bundle) {
        val intent = Intent(activity, aClass)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * A Context cannot be finished, so this overload only starts the target, just like navigateTo.
     */
    fun navigateWithFinish(activity: Context, aClass: Class<*>?) {
        activity.startActivity(Intent(activity, aClass))
    }

    fun navigateTo(context: Context, aClass: Class<*>?) {
        context.startActivity(Intent(context, aClass))
    }

    fun navigateTo(activity: Activity, aClass: Class<*>?) {
        activity.startActivity(Intent(activity, aClass))
    }

    /**
     * NEW_TASK combined with CLEAR_TASK clears the existing task, so the target becomes its root
     * and Back cannot return to earlier screens.
     */
    fun navigateWithClearStack(activity: Activity, aClass: Class<*>?) {
        val intent = Intent(activity, aClass)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        activity.startActivity(intent)
        activity.finish()
    }
    
    /**
     * Navigate to Apply Loan Activity with loan type
     */
    fun navigateToApplyLoan(activity: Context, loanType: String, loanTitle: String) {
        val bundle = Bundle()
        bundle.putString("loan_type", loanType)
        bundle.putString("loan_title", loanTitle)
        val intent = Intent(activity, ApplyLoanActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
    
    /**
     * Navigate to Verify Aadhaar Activity
     */
    fun navigateToVerifyAadhaar(activity: Activity, loanId: String, aadhaarNumber: String) {
        // Passes the loan id and Aadhaar number as string extras under the keys "loan_id" and
        // "aadhaar_number".
        val bundle = Bundle()
        bundle.putString("loan_id", loanId)
        bundle.putString("aadhaar_number", aadhaarNumber)
        val intent = Intent(activity, VerifyAadhaarActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
    
    /**
     * Navigate to Credit Score Activity
     */
    fun navigateToCreditScore(activity: Context) {
        val intent = Intent(activity, CreditScoreActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * First tries the store app through the market scheme. If no activity handles that,
     * ActivityNotFoundException triggers the web store URL for the same package. The fallback
     * start is not wrapped in a try, so a failure there propagates.
     */
    fun updateApp(activity: Activity) {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${activity.packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
        // Reached only after one of the two starts succeeds, closing the current screen.
        activity.finish()
    }

}
