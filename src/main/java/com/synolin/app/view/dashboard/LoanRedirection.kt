/*
 * Turns a loan's raw status string into the screen to open, a progress sentence, a short label and
 * a display color, and reads an Aadhaar number from a document list. Callers pass the same status
 * to each function. Every `when` compares exact, case-sensitive strings, so a status that is not
 * listed, or is cased differently, falls to the `else` branch. The object has no fields, so its
 * functions can be called in any order.
 */
package com.synolin.app.view.dashboard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.synolin.app.R
import com.synolin.app.model.loanDetail.Documents
import com.synolin.app.utils.Enums
import com.synolin.app.utils.Navigation
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import com.synolin.app.view.loanProgress.LoanProgressActivity

object LoanRedirection {

    /**
     * Returns the number of the first document whose type is exactly "AADHAR". An empty list, or a
     * list with no such document, gives null.
     */
    fun getAadhaarNumber(documents: ArrayList<Documents>): String? {
        return documents.firstOrNull { it.documentType == "AADHAR" }?.documentNumber
    }

    /**
     * Puts only the loan id into the Bundle, under the key "loan_id", and opens one of two screens
     * from the given activity. Any status not in the first branch, including an unknown or
     * misspelled one, opens the progress screen.
     */
    fun onLoanItemClicked(activity: Activity, loanId: String, status: String, alert: (msg: String) -> Unit) {
        val bundle = Bundle()
        bundle.putString("loan_id", loanId)
        // Finished loans open the loan detail screen, all others the progress screen
        when (status) {
            "DISBURSED","COMPLETED", "CLOSED" -> {
                Navigation.getInstance().navigateTo(activity, ConsumerLoanActivity::class.java, bundle)
            }
            else -> {
                Navigation.getInstance().navigateTo(activity, LoanProgressActivity::class.java, bundle)
            }
        }
    }

    fun getLoanProgressMSG(status: String): String {
        // Builds the sentence shown for a loan still in progress. E_MANDATE_GENERATED and
        // DISBURSEMENT_APPROVAL_PENDING share one message. Unlisted statuses come back unchanged,
        // so "DISBURSED" returns "DISBURSED".
        return when (status) {
            "USER_ACCEPTED" ->
                "Bank Verification Pending"
            "E_MANDATE_GENERATED" ->
                "Disbursement approval pending from Lender"
            "DISBURSEMENT_APPROVAL_PENDING" ->
                "Disbursement approval pending from Lender"
            "AADHAR_VERIFIED" ->
                "Lender reviewing loan request, please wait"
            "ON_HOLD" ->
                "Your loan is ON HOLD by Lender"
            "PENDING" ->
                "Your loan is PENDING by Lender"
            "REJECTED" ->
                "Your loan is REJECTED by Lender"
            "UNDER_REVIEW" ->
                "Your loan is UNDER REVIEW by Lender"
            "CANCELLED" ->
                "Your loan is CANCELLED by Lender"
            "BANK_VERIFIED" ->
                "Auto-debit mandate is pending"
            "APPROVED" ->
                "Waiting for user to accept terms & Offers"
            "APPLICATION_SUBMITTED" ->
                "Your Aadhaar & identity verification pending"
            else ->
                status
        }
    }

    fun getLoanStatus(status: String): String {
        // Gives a short uppercase label. Some branches use an Enums.LoanStatus value and others a
        // literal, so editing the enum changes only the enum-backed branches. Literal labels name
        // the next step pending; for example, "BANK_VERIFIED" gives "E-MANDATE PENDING". Unlisted
        // statuses are returned as given.
        return when (status) {
            "USER_ACCEPTED" ->
                "BANK VERIFICATION PENDING"
            "E_MANDATE_GENERATED" ->
                Enums.LoanStatus.E_MANDATE_GENERATED.value
            "DISBURSEMENT_APPROVAL_PENDING" ->
                Enums.LoanStatus.DISBURSEMENT_APPROVAL_PENDING.value
            "AADHAR_VERIFIED" ->
                "ADMIN APPROVAL PENDING"
            "ON_HOLD" ->
                Enums.LoanStatus.ON_HOLD.value
            "PENDING" ->
                Enums.LoanStatus.PENDING.value
            "REJECTED" ->
                Enums.LoanStatus.REJECTED.value
            "UNDER_REVIEW" ->
                Enums.LoanStatus.UNDER_REVIEW.value
            "CANCELLED" ->
                Enums.LoanStatus.CANCELLED.value
            "BANK_VERIFIED" ->
                "E-MANDATE PENDING"
            "APPROVED" ->
                "USER ACCEPTANCE PENDING"
            "APPLICATION_SUBMITTED" ->
                "AADHAAR VERIFICATION PENDING"
            else ->
                status
        }
    }

    fun getStatusColor(status: String, context: Context): Int {
        // Resolves a color resource through the context to a color int that can be set on a view.
        // DISBURSED, COMPLETED and CLOSED, the statuses that open the loan detail screen, get
        // step4. CANCELLED and REJECTED get step1, every other listed status gets orange, and an
        // unknown status gets dark_app_color.
        return when (status) {
            "DISBURSED" ->
                ContextCompat.getColor(context, R.color.step4)
            "DISBURSEMENT_APPROVED" ->
                ContextCompat.getColor(context, R.color.orange)
            "CANCELLED" ->
                ContextCompat.getColor(context, R.color.step1)
            "USER_ACCEPTED" ->
                ContextCompat.getColor(context, R.color.orange)
            "ON_HOLD" ->
                ContextCompat.getColor(context, R.color.orange)
            "E_MANDATE_GENERATED" ->
                ContextCompat.getColor(context, R.color.orange)
            "PENDING" ->
                ContextCompat.getColor(context, R.color.orange)
            "REJECTED" ->
                ContextCompat.getColor(context, R.color.step1)
            "BANK_VERIFIED" ->
                ContextCompat.getColor(context, R.color.orange)
            "UNDER_REVIEW" ->
                ContextCompat.getColor(context, R.color.orange)
            "DISBURSEMENT_APPROVAL_PENDING" ->
                ContextCompat.getColor(context, R.color.orange)
            "APPLICATION_SUBMITTED" ->
                ContextCompat.getColor(context, R.color.orange)
            "COMPLETED" ->
                ContextCompat.getColor(context,  R.color.step4)
            "APPROVED" ->
                ContextCompat.getColor(context,  R.color.orange)
            "CLOSED" ->
                ContextCompat.getColor(context,  R.color.step4)
            "AADHAR_VERIFIED" ->
                ContextCompat.getColor(context,  R.color.orange)
            else ->
                ContextCompat.getColor(context, R.color.dark_app_color)
        }
    }
}
