/*
 * Opens loan 108 or 109 through LoanTest's openLoan and reads the foreclosure screen's amounts by
 * label with valueAfter. The first test checks that the total equals principal remaining plus
 * charges, and that the proceed label shows the total text. It then pays on the page and checks
 * that the completed loan offers neither EMI payment nor foreclosure. The second test checks a
 * daily loan's screen in the same way.
 */
package com.synolin.app.loan

import android.widget.TextView
import com.synolin.app.R
import com.synolin.app.view.foreclose.ForeclosePaymentActivity
import com.synolin.app.view.foreclose.ForeclosureActivity
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** L3: the foreclosure amounts and paying them through the payment link's page. */
class ForeclosureTest : LoanTest() {
    /**
     * Keeps only digits and dots, so "1,234.50" becomes 1234.50.
     */
    private fun amount(label: String) = valueAfter(label).filter { it.isDigit() || it == '.' }.toDouble()

    @Test
    fun foreclosureAmountsAndPayment() {
        openLoan("SYNLN000108").tap("llForceClose")
        assertEquals(ForeclosureActivity::class.java, phone.activity!!.javaClass)
        val total = valueAfter("Total Foreclosure Amount")
        // The total payable is the principal plus the charges, which is what the foreclosure amount is.
        assertEquals(amount("Principal Remaining") + amount("Total Charges"), amount("Total Amount"), 0.01)
        // The foreclosure total and Total Amount show the same text.
        assertEquals(total, valueAfter("Total Amount"))
        // The proceed label embeds that exact text through its format string.
        assertEquals(app.getString(R.string.foreclosure_amount_format, total), (phone.find("txtProceed") as TextView).text.toString())

        phone.tap("txtProceed")
        assertEquals(ForeclosePaymentActivity::class.java, phone.activity!!.javaClass)
        // Pays loan 108 on the payment page.
        payOnPage("108")
        assertEquals(app.getString(R.string.foreclose_loan_payment_completed), (phone.find("txtMsg") as TextView).text.toString())
        phone.tap("txtOk")

        // The loan is completed now: nothing left to pay or foreclose.
        assertEquals(ConsumerLoanActivity::class.java, phone.activity!!.javaClass)
        assertTrue(phone.screen().contains(app.getString(R.string.loan_completed_msg)))
        assertNull(phone.find("llPayEmi"))
        // With the loan completed, neither the EMI row nor the foreclose row is found.
        assertNull(phone.find("llForceClose"))
    }

    @Test
    fun dailyLoanWithNoSubscriptionShowsItsForeclosureAmounts() {
        openLoan("SYNLN000109").tap("llForceClose")
        val total = amount("Total Foreclosure Amount")
        // The daily loan still has a positive amount to foreclose.
        assertTrue(total > 0)
        assertEquals(amount("Principal Remaining") + amount("Total Charges"), total, 0.01)
        // Here the proceed label uses the Total Amount text.
        assertEquals(app.getString(R.string.foreclosure_amount_format, valueAfter("Total Amount")), (phone.find("txtProceed") as TextView).text.toString())
    }
}
