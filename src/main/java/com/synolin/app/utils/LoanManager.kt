/*
 * Turns backend loan and EMI status strings and enums into display labels, color resources and
 * background drawables, and answers yes/no questions about schedule items and loan settings. It
 * also builds a text message about rejected documents. Every function is a pure mapping of its
 * arguments. No state is shared between calls, so they can be called in any order.
 */
package com.synolin.app.utils

import android.util.Log
import com.synolin.app.R
import com.synolin.app.model.getSchedule.ScheduleData
import com.synolin.app.model.loanDetail.Documents
import com.synolin.app.model.loanDetail.EmiInterestTypeId
import com.synolin.app.utils.Enums.DailyEMIPaymentType
import java.util.Locale

object LoanManager {

    /**
     * color holds an R.color resource id and background holds an R.drawable resource id, not
     * resolved color or drawable values.
     */
    data class EMIStatus(val status: String, val color: Int, val background: Int)

    /**
     * Matches the raw status against each Enums.EMIStatus constant's name and returns that
     * constant's display value. paidAt matters only for "issued": a null or empty paidAt shows the
     * due label in red, otherwise the issued label in orange. An unmatched status is echoed back
     * as its own text with orange pending styling.
     */
    fun getEMIStatus(status: String, paidAt: String?): EMIStatus = when (status) {
        Enums.EMIStatus.pre_paid.name -> EMIStatus(Enums.EMIStatus.pre_paid.value, R.color.green_emi_label, R.drawable.bg_paid)
        Enums.EMIStatus.issued.name -> {
            if (paidAt.isNullOrEmpty()) EMIStatus(Enums.EMIStatus.due.value, R.color.red_emi_label, R.drawable.bg_due)
            else EMIStatus(Enums.EMIStatus.issued.value, R.color.orange_emi_label, R.drawable.bg_pending)
        }

        Enums.EMIStatus.pending.name -> EMIStatus(Enums.EMIStatus.pending.value, R.color.orange_emi_label, R.drawable.bg_pending)
        Enums.EMIStatus.due.name -> EMIStatus(Enums.EMIStatus.due.value, R.color.red_emi_label, R.drawable.bg_due)
        Enums.EMIStatus.paid.name -> EMIStatus(Enums.EMIStatus.paid.value, R.color.green_emi_label, R.drawable.bg_paid)
        Enums.EMIStatus.draft.name -> EMIStatus(Enums.EMIStatus.draft.value, R.color.orange_emi_label, R.drawable.bg_pending)
        Enums.EMIStatus.processing.name -> EMIStatus(Enums.EMIStatus.processing.value, R.color.orange_emi_label, R.drawable.bg_pending)
        Enums.EMIStatus.foreclose_paid.name -> EMIStatus(Enums.EMIStatus.foreclose_paid.value, R.color.green_emi_label, R.drawable.bg_paid)
        Enums.EMIStatus.due_paid.name -> EMIStatus(Enums.EMIStatus.due_paid.value, R.color.green_emi_label, R.drawable.bg_paid)
        else -> EMIStatus(status, R.color.orange_emi_label, R.drawable.bg_pending)
    }

    /**
     * The result depends only on emiPaymentType. The when has no else branch, so it compiles only
     * while every DailyEMIPaymentType constant is covered, and a new constant needs a branch here.
     * PENDING is shown with the PRE_PAYMENT label.
     */
    fun getDailEMIState(status: String, emiPaymentType: DailyEMIPaymentType): EMIStatus = when (emiPaymentType) {
        DailyEMIPaymentType.EMI -> EMIStatus(DailyEMIPaymentType.EMI.value, R.color.green_emi_label, R.drawable.bg_paid)
        DailyEMIPaymentType.DUE_PAYMENT -> EMIStatus(DailyEMIPaymentType.DUE_PAYMENT.value, R.color.red_emi_label, R.drawable.bg_due)
        DailyEMIPaymentType.FORECLOSURE -> EMIStatus(DailyEMIPaymentType.FORECLOSURE.value, R.color.green_emi_label, R.drawable.bg_paid)
        DailyEMIPaymentType.PAID -> EMIStatus(DailyEMIPaymentType.PAID.value, R.color.green_emi_label, R.drawable.bg_paid)
        DailyEMIPaymentType.FORECLOSURE_PAID -> EMIStatus(DailyEMIPaymentType.FORECLOSURE_PAID.value, R.color.green_emi_label, R.drawable.bg_paid)
        DailyEMIPaymentType.PENDING, DailyEMIPaymentType.PRE_PAYMENT -> EMIStatus(DailyEMIPaymentType.PRE_PAYMENT.value, R.color.orange_emi_label, R.drawable.bg_pending)
    }

    /**
     * Every branch takes its text from DailyEMIPaymentType.PRE_PAYMENT, so only the color and
     * background vary. DISBURSED, CLOSED and COMPLETED are green, REJECTED and CANCELLED are red,
     * and the listed in-progress stages are orange. Matching is exact and case-sensitive.
     */
    fun getStatusColorAndBackground(status: String): EMIStatus {
        Log.e("LoanManage", "Status : " + status);
        return when (status) {
            "DISBURSED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.green_emi_label,
                R.drawable.bg_paid
            )
            "CLOSED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.green_emi_label,
                R.drawable.bg_paid
            )
            "COMPLETED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.green_emi_label,
                R.drawable.bg_paid
            )
            "REJECTED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.red_emi_label,
                R.drawable.bg_due
            )
            "CANCELLED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.red_emi_label,
                R.drawable.bg_due
            )
            "PENDING" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "APPROVED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "AADHAR_VERIFIED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "BANK_VERIFIED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "DISBURSEMENT_APPROVAL_PENDING" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "DISBURSEMENT_APPROVED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "ON_HOLD" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "APPLICATION_SUBMITTED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "USER_ACCEPTED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "UNDER_REVIEW" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            "E_MANDATE_GENERATED" -> EMIStatus(
                DailyEMIPaymentType.PRE_PAYMENT.value,
                R.color.orange_emi_label,
                R.drawable.bg_pending
            )
            else -> {
                // Any status not listed above, including a lowercase form of a listed one such as
                // "pending", gets the green paid styling.
                EMIStatus(
                    DailyEMIPaymentType.PRE_PAYMENT.value,
                    R.color.green_emi_label,
                    R.drawable.bg_paid
                )
            }
        }
    }

    /**
     * Maps an invoice type key to its display value. An unknown key is returned unchanged.
     */
    fun getInvoice(invoiceType: String): String = when (invoiceType) {
        Enums.InvoiceType.emi.name -> Enums.InvoiceType.emi.value
        Enums.InvoiceType.due_payment.name -> Enums.InvoiceType.due_payment.value
        Enums.InvoiceType.pre_payment.name -> Enums.InvoiceType.pre_payment.value
        else -> invoiceType
    }

    /**
     * A null item gives a null status, which is not "issued", so the result is false. After that
     * check, Kotlin's smart cast lets the later item accesses run without a null check.
     * availableForPrePayment passes when it is false or null. For example, status "issued",
     * availableForPrePayment null and paidAt "" give true.
     */
    fun isDuePayment(item: ScheduleData?): Boolean {
        return item?.status == "issued" && item.availableForPrePayment != true && item.paidAt.isNullOrEmpty()
    }

    /**
     * Compares the code exactly, so a null type, a null code or lowercase "balloon" all give
     * false.
     */
    fun isBalloonBullet(emiInterestTypeId: EmiInterestTypeId?): Boolean {
        return emiInterestTypeId?.code == "BALLOON" || emiInterestTypeId?.code == "BULLET"
    }

    /**
     * Returns true only when the loan is neither balloon nor bullet and the interval is not the
     * daily enum value. For example, isBalloonBullet = true always gives false. The comparison is
     * exact, so pass the interval through getIntervalType first if its case may vary.
     */
    fun gotWithMonthlyPayment(isBalloonBullet: Boolean, emiIntervalType: String): Boolean {
        return !isBalloonBullet && emiIntervalType != Enums.EMIIntervalType.DAILY.value
    }

    /**
     * Locale.ROOT keeps the result independent of the device language. Under a Turkish locale, for
     * example, "daily" would otherwise uppercase with a dotted capital I.
     */
    fun getIntervalType(emiIntervalType: String): String {
        return emiIntervalType.uppercase(Locale.ROOT)
    }

    /**
     * Exact match only: null, "daily" or "Daily" all give false.
     */
    fun isDailyLoan(loanType: String?): Boolean {
        return loanType == "DAILY"
    }

    /**
     * Generates a rejection message for rejected documents
     * @param documents ArrayList of Documents
     * @return Formatted string with rejection details
     */
    fun getRejectedDocumentsMessage(documents: ArrayList<Documents>): String {
        // Documents whose status is anything other than exactly "REJECTED", including null, are
        // ignored from here on.
        val rejectedDocuments = documents.filter { it.status == "REJECTED" }
        
        // Document types whose rejection is listed individually
        val requiredDocumentTypes = listOf(
            "salary_slip".uppercase(),
            "bank_statement".uppercase(),
            "form_16".uppercase(),
            "PAN".uppercase(),
            "AADHAR".uppercase(),
            "SALARY_SLIP".uppercase(),
            "PROPERTY_DOCUMENTS".uppercase()
        )
        
        // Separate rejected documents into required and optional
        val requiredRejectedDocs = rejectedDocuments.filter { 
            // documentType is compared exactly against the uppercased names, so a rejected
            // document typed "pan" falls into the optional group.
            requiredDocumentTypes.contains(it.documentType) 
        }
        
        // Optional rejected documents (not in required list)
        val optionalRejectedDocs = rejectedDocuments.filter { 
            !requiredDocumentTypes.contains(it.documentType) 
        }
        
        // Build the rejection message
        val messageBuilder = StringBuilder()
        
        // Show required documents first, one per line
        requiredRejectedDocs.forEachIndexed { index, doc ->
            if (index > 0) messageBuilder.append("\n")
            // A null or empty remarks value is replaced with "No remarks provided". For example, a
            // rejected PAN with remarks "blurred" gives the line "PAN = blurred".
            messageBuilder.append("${doc.documentType} = ${doc.remarks?.ifEmpty { "No remarks provided" } ?: "No remarks provided"}")
        }
        
        // Optional documents are only summarized by a generic note
        if (optionalRejectedDocs.isNotEmpty()) {
            // The blank-line separator is added only when listed lines precede the note, so a
            // message that has only the note does not start with newlines.
            if (requiredRejectedDocs.isNotEmpty()) messageBuilder.append("\n\n")
            messageBuilder.append("Other documents are also rejected. Please review all documents.")
        }
        
        // If no rejected documents found, provide generic message
        if (messageBuilder.isEmpty()) {
            // Reached only when there are no rejected documents at all, because any rejected
            // document adds either a line or the note.
            messageBuilder.append("No rejected documents found.")
        }
        
        // For example, one rejected AADHAR with no remarks plus one rejected document of another
        // type produce "AADHAR = No remarks provided", a blank line, and then the review note.
        return messageBuilder.toString()
    }
}
