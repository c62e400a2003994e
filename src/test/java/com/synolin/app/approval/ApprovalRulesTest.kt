/*
 * Checks the limits the approval screens enforce locally on the seeded loans: slider ranges and
 * the balloon lock, the bank form's checks in field order, the order of consents and how payment
 * errors are shown. The bank, consent and payment tests end by reading the backend record to
 * confirm the loan's status is unchanged.
 */
package com.synolin.app.approval

import android.widget.RadioButton
import com.synolin.app.R
import com.synolin.app.view.approval.BankVerificationActivity
import com.synolin.app.view.approval.LoanConfirmationActivity
import com.synolin.app.view.approval.RepaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApprovalRulesTest : ApprovalTestBase() {
    @Test
    fun slidersKeepAmountAndTenureWithinTheOfferAndBalloonLocksThem() {
        proceedWithLoan("103")
        chooseInterestType("Fixed EMI (FIXED)")
        drag("progressLoanAmount", -1f)
        drag("loanTenureProgress", -1f)
        // Dragging past either edge pins the sliders to the offer's limits: ₹10,000 and 3 at the
        // low end, ₹150,000 and 36 at the high end.
        assertEquals("₹10,000", text("principalAmount"))
        assertEquals("3", text("loanTenure"))
        val shortEmi = amount("perMonthEMI")
        drag("loanTenureProgress", 2f)
        assertEquals("36", text("loanTenure"))
        // At the same amount, the longer tenure gives a lower EMI.
        assertTrue(amount("perMonthEMI") < shortEmi)
        drag("progressLoanAmount", 2f)
        assertEquals("₹150,000", text("principalAmount"))

        // A balloon loan takes the offer as it is: the sliders no longer move.
        chooseInterestType("Balloon (BALLOON)")
        drag("progressLoanAmount", 0.1f)
        drag("loanTenureProgress", 0.1f)
        // The values stay at 150,000 and 36 after the drags.
        assertEquals("₹150,000", text("principalAmount"))
        assertEquals("36", text("loanTenure"))

        // A weekly EMI reads per week (no seeded offer allows weekly: the button is checked as its tap would).
        phone.activity!!.findViewById<RadioButton>(R.id.rbWeekly).isChecked = true
        assertEquals("per week", text("txtEMIPer"))
    }

    @Test
    fun bankFormChecksEachFieldBeforeAnythingIsSent() {
        proceedWithLoan("105")
        // Every field is retyped in each case. Account numbers of 8 and 19 digits both fail, so 9
        // to 18 are allowed. An IFSC needs four letters, then 0, then six characters: HDFC1234567
        // lacks the 0, HDF00001234 has three letters, HDFC000123 is one short, and HDFC0001234
        // passes. A blank-only holder name counts as empty.
        val cases = listOf(
            listOf("", "", "", "") to R.string.validation_bank_name_required,
            listOf("HDFC Bank", "", "", "") to R.string.validation_account_number_required,
            listOf("HDFC Bank", "12345678", "", "") to R.string.validation_account_number_length,
            listOf("HDFC Bank", "1234567890123456789", "", "") to R.string.validation_account_number_length,
            listOf("HDFC Bank", "123456789", "", "") to R.string.validation_ifsc_code_required,
            listOf("HDFC Bank", "123456789", "HDFC1234567", "") to R.string.validation_ifsc_code_invalid,
            listOf("HDFC Bank", "123456789", "HDF00001234", "") to R.string.validation_ifsc_code_invalid,
            listOf("HDFC Bank", "123456789", "HDFC000123", "") to R.string.validation_ifsc_code_invalid,
            listOf("HDFC Bank", "123456789", "HDFC0001234", " ") to R.string.validation_holder_name_is_required,
        )
        for ((fields, message) in cases) {
            phone.type("edtBankName", fields[0]).type("edtAccountNumber", fields[1])
                .type("edtIfscCode", fields[2]).type("edtAccountHolderName", fields[3]).tap("btnVerify")
            assertEquals(fields.toString(), app.getString(message), alert())
        }
        assertEquals(BankVerificationActivity::class.java, phone.activity!!.javaClass)
        // No case reached the backend, so the loan stays USER_ACCEPTED.
        assertEquals("USER_ACCEPTED", loan("105")["status"].asString)
    }

    @Test
    fun consentNeedsTermsThenEkyc() {
        proceedWithLoan("106")
        phone.tap("btnConfirm")
        assertEquals(app.getString(R.string.please_accept_term_condition), alert())
        phone.tap("chkTermsCondition").tap("btnConfirm")
        // Ticking terms alone moves the refusal on to eKYC, and the screen stays.
        assertEquals(app.getString(R.string.please_accept_ekyc), alert())
        assertEquals(LoanConfirmationActivity::class.java, phone.activity!!.javaClass)
        // The refused confirms stored no consent.
        assertTrue(!loan("106")["loan_acceptance_agreement_consent"].asBoolean)
    }

    @Test
    fun paymentErrorsAreShownAndTheLoanWaits() {
        proceedWithLoan("107")
        val repayment = phone.activity as RepaymentActivity
        // A JSON error shows its description; the cancelled and timeout texts map to fixed
        // messages, and a null response gets the generic E-Mandate message.
        val cases = listOf(
            """{"error":{"code":"BAD_REQUEST_ERROR","description":"Mandate authorisation failed"}}""" to "Mandate authorisation failed",
            "Payment cancelled by user" to "Payment was cancelled",
            "Request timeout" to "Payment timeout occurred",
            null to "Something went wrong while processing E-Mandate Setup, Please try again after some time!",
        )
        for ((response, message) in cases) {
            repayment.onPaymentError(2, response)
            // Each error is read after settling, so the alert checked is that case's own.
            assertEquals(message, phone.settle().let { alert() })
        }
        // A success callback without a payment id asks for nothing.
        repayment.onPaymentSuccess("")
        // The screen stays open and the loan stays BANK_VERIFIED.
        assertEquals(RepaymentActivity::class.java, phone.settle().activity!!.javaClass)
        assertEquals("BANK_VERIFIED", loan("107")["status"].asString)
    }
}
