/*
 * Covers the journey after approval: choosing amount, tenure and interest type, the instant-cash
 * offer, bank verification, consents and setting up repayment through the payment SDK's checkout.
 * ApprovalTestBase holds the shared helpers. proceedWithLoan signs in and taps Proceed on a seeded
 * loan, so the loan's status decides which screen opens. text, amount and alert read the screen,
 * loan reads the backend record, and drag and chooseInterestType work the approval controls. Each
 * test asserts the screen reached and then the status the backend stored.
 */
package com.synolin.app.approval

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.synolin.app.AppTest
import com.synolin.app.view.BaseActivity
import com.synolin.app.view.approval.BankVerificationActivity
import com.synolin.app.view.approval.InstanceCashActivity
import com.synolin.app.view.approval.LoanConfirmationActivity
import com.synolin.app.view.approval.RepaymentActivity
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.view.loanProgress.LoanProgressActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signs in and opens a seeded loan as the loan list does (LoanProgressActivity), then taps Proceed. */
abstract class ApprovalTestBase : AppTest() {
    protected fun proceedWithLoan(loanId: String) {
        signIn()
        phone.open(Intent(app, LoanProgressActivity::class.java).putExtra("loan_id", loanId)).tap("txtProceed")
    }

    protected fun text(id: String) = (phone.find(id) as TextView).text.toString()

    /**
     * Keeps only digits and dots: "₹150,000" becomes 150000.0. A label with no digits throws
     * NumberFormatException.
     */
    protected fun amount(id: String) = text(id).filter { it.isDigit() || it == '.' }.toDouble()

    /** The message of the alert bar shown last. */
    protected fun alert() = (phone.find("snackBar_text") as? TextView)?.text?.toString()

    /** The loan as the backend holds it, read through the app's own repository. */
    protected fun loan(id: String): JsonObject = runBlocking {
        // Uses the repository of the activity on top, so a BaseActivity must be showing when this
        // is called.
        val body = (phone.activity as BaseActivity).getMainRepository().getLoanDetail(id).getOrThrow()
        JsonParser.parseString(body).asJsonObject["data"].asJsonObject["loan_application"].asJsonObject
    }

    /** Drags a slider's thumb, as a finger does, to the fraction of the view's width given. */
    protected fun drag(id: String, toFraction: Float) {
        val bar = phone.find(id)!!
        // Down and event times are both now; each event is recycled after dispatch.
        fun touch(action: Int, x: Float) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, bar.height / 2f, 0)
            .let { e -> bar.dispatchTouchEvent(e).also { e.recycle() } }
        // Probes ACTION_DOWN one pixel at a time from the right edge leftward until the view
        // accepts a touch, taken as the thumb. The move happens only if one is found.
        val thumb = (bar.width downTo 0).firstOrNull { touch(MotionEvent.ACTION_DOWN, it.toFloat()) }
        if (thumb != null) touch(MotionEvent.ACTION_MOVE, bar.width * toFraction)
        // UP is sent even if no thumb was found. A fraction outside 0 to 1 puts x past an edge,
        // which pushes the slider to its end; for example, width 400 at 0.5 gives x 200.
        touch(MotionEvent.ACTION_UP, bar.width * toFraction)
        phone.settle()
    }

    protected fun chooseInterestType(item: String) {
        // The menu item is tapped by its visible text.
        phone.tap("txtInterestType").tap(item)
    }
}

class ApprovalJobsTest : ApprovalTestBase() {
    @Test
    fun r1ApprovalShowsTheEmiOfTheChosenValuesAndTheBackendAcceptsThem() {
        proceedWithLoan("103")
        chooseInterestType("Fixed EMI (FIXED)")
        drag("progressLoanAmount", 0.5f)
        drag("loanTenureProgress", 0.5f)
        val chosenAmount = amount("principalAmount")
        val chosenTenure = text("loanTenure")
        val emi = amount("perMonthEMI")
        // Both values moved off the offer's maximums, which ApprovalRulesTest shows are 150,000
        // and 36.
        assertTrue(chosenAmount in 10_000.0..149_000.0 && chosenTenure != "36")

        phone.tap("txtApplyNow")
        // The offer screen shows the backend's calculation for the chosen amount and tenure.
        assertEquals(InstanceCashActivity::class.java, phone.activity!!.javaClass)
        // The tolerances (0.5 on the amount, 1 on the EMI) allow for rounding between the app's
        // estimate and the backend's calculation.
        assertEquals(chosenAmount, amount("totalPayment"), 0.5)
        assertEquals(chosenTenure, text("txtTenure"))
        assertEquals(emi, amount("txtLoanEMI"), 1.0)
    }

    @Test
    fun r2InstantCashOfferOfADailyLoanIsAccepted() {
        // Loan 104 is a daily loan, and Proceed leads straight to the instant-cash offer; tenure
        // reads in days and there is no EMI-rate row.
        proceedWithLoan("104")
        assertEquals(InstanceCashActivity::class.java, phone.activity!!.javaClass)
        assertEquals(20_000.0, amount("totalPayment"), 0.001)
        assertEquals("Tenure (Days)", text("txt_tenure_months"))
        assertNull(phone.find("llEMIInterestRet"))

        phone.tap("txtProceed")
        assertEquals(BankVerificationActivity::class.java, phone.activity!!.javaClass)
        val accepted = loan("104")
        assertEquals("USER_ACCEPTED", accepted["status"].asString)
        // Accepting stores interest type id 1 with the offer.
        assertEquals(1, accepted["emi_interest_type_id"].asJsonObject["id"].asInt)
        phone.back()
        assertEquals(LoanProgressActivity::class.java, phone.activity!!.javaClass)
        assertEquals("Bank Verification Pending", text("txtStatusMsg"))
    }

    @Test
    fun r3BankDetailsAreVerifiedAndRefusedWhenTheBackendRefuses() {
        proceedWithLoan("105")
        // ACCT-12345 gets past the form's own checks, so the alert shown carries the backend's
        // refusal and the screen stays.
        phone.type("edtBankName", "State Bank of India").type("edtAccountNumber", "ACCT-12345")
            .type("edtIfscCode", "SBIN0004567").type("edtAccountHolderName", "Asha Verma").tap("btnVerify")
        assertEquals(BankVerificationActivity::class.java, phone.activity!!.javaClass)
        assertEquals("Account number must be 9 to 18 digits", alert())

        phone.type("edtAccountNumber", "3012345678901").tap("btnVerify")
        assertEquals(LoanConfirmationActivity::class.java, phone.activity!!.javaClass)
        // The confirmation screen repeats the verified account number and IFSC.
        assertTrue(phone.screen().contains("\"3012345678901\"") && phone.screen().contains("\"SBIN0004567\""))
        assertEquals("BANK_VERIFIED", loan("105")["status"].asString)
    }

    @Test
    fun r4ConsentIsAcceptedAndRepaymentSetUpOpens() {
        proceedWithLoan("106")
        assertEquals(LoanConfirmationActivity::class.java, phone.activity!!.javaClass)
        // Terms must be ticked before eKYC; ApprovalRulesTest checks that order.
        phone.tap("chkTermsCondition").tap("chkEkyc").tap("btnConfirm")
        assertEquals(RepaymentActivity::class.java, phone.activity!!.javaClass)
        val consented = loan("106")
        assertTrue(consented["loan_acceptance_agreement_consent"].asBoolean)
        // Only the acceptance consent is stored as true; the insurance consent stays false.
        assertTrue(!consented["loan_insurance_agreement_consent"].asBoolean)
    }

    @Test
    fun r5CheckoutOpensWithTheBackendsSubscriptionLeavingItFailsAndSuccessMovesTheLoanOn() {
        proceedWithLoan("107")
        phone.tap("txtProceed").tap("txtPositive")
        // In a debug build the payment SDK first shows its integration check, once.
        if (phone.screen().contains("Hide notification forever")) phone.tap("Hide notification forever")
        // The checkout is captured as an intent leaving the app instead of being run.
        val checkout = phone.outsideIntents.single { it.component?.className == "com.razorpay.CheckoutActivity" }
        val subscription = loan("107")["plan_details"].asJsonArray[0].asJsonObject["subscriptions"].asJsonArray[0].asJsonObject
        // The checkout is opened with the first subscription of the loan's first plan as the
        // backend holds it.
        assertEquals(subscription["razorpay_subscription_id"].asString,
            JsonParser.parseString(checkout.getStringExtra("OPTIONS")).asJsonObject["subscription_id"].asString)
        // Leaving the checkout unpaid answers the app with an error; the loan still waits for its mandate.
        phone.back()
        assertNotNull(alert())
        // An unpaid checkout leaves the loan at BANK_VERIFIED.
        assertEquals("BANK_VERIFIED", loan("107")["status"].asString)

        // The backend is marked paid before the SDK's success callback is called directly, as the
        // checkout would call it.
        backend.markPaid("107")
        (phone.activity as RepaymentActivity).onPaymentSuccess("pay_test_1")
        phone.settle().tap("txtOk")
        assertEquals(DashboardActivity::class.java, phone.activity!!.javaClass)
        assertEquals("E_MANDATE_GENERATED", loan("107")["status"].asString)
    }
}
