package com.synolin.app.loan

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.synolin.app.R
import com.synolin.app.model.getSchedule.ScheduleData
import com.synolin.app.utils.LoanManager
import com.synolin.app.utils.Urls
import com.synolin.app.view.emiPay.EMIPaymentActivity
import com.synolin.app.view.foreclose.ForeclosureActivity
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.math.BigInteger

/** The rules the loan jobs rest on: which EMI is next, due and overdue instalments, when a loan can be foreclosed. */
class LoanRulesTest : LoanTest() {
    private fun row(label: String, status: String, available: Boolean? = null, isDue: Boolean = false, payNow: Boolean = false,
                    prePayNow: Boolean = false) = ScheduleData(label = label, unixLabel = BigInteger.ONE, status = status,
        availableForPrePayment = available, isDue = isDue, payNow = payNow, prePayNow = prePayNow, showEmi = 100.0)

    private fun text(id: String) = (phone.find(id) as TextView).text.toString()

    @Test
    fun nextEmiChoice() {
        openLoan("SYNLN000108")
        val vm = loanViewModel()
        assertTrue(vm.isMonthlyEMI)
        // Monthly: the first unpaid instalment open for payment; paid or not-open ones are skipped.
        vm._loanScheduleList.value = listOf(row("Jan", "paid", available = true), row("Feb", "issued"),
            row("Mar", "pending", available = true), row("Apr", "pending", available = true))
        phone.tap("llPayEmi")
        assertEquals("Mar", text("txtEMIDate"))
        phone.tap("txtCancel")
        // Daily: the first unpaid one that is due, payable today or prepayable; none of them is open for monthly.
        vm._loanScheduleList.value = listOf(row("1", "paid", payNow = true), row("2", "pending"), row("3", "pending", prePayNow = true))
        assertEquals("3", vm.getDailyNextPayableEMI()?.label)
        phone.tap("llPayEmi")
        assertTrue(phone.screen().contains(app.getString(R.string.no_next_emi)))

        // A daily loan is handled as daily: its next EMI is the overdue one, before today's.
        phone.back()
        phone.tap("Loan ID: SYNLN000109").tap("llPayEmi")
        val daily = loanViewModel()
        assertFalse(daily.isMonthlyEMI)
        assertEquals(daily.loanScheduleList.value!!.first { it.isDue }.label, text("txtEMIDate"))
    }

    @Test
    fun dueAndOverdueStates() {
        // Overdue and due today on the daily loan; an earlier unpaid instalment must be paid first.
        openLoan("SYNLN000109").tap("Schedule")
        val screen = phone.screen()
        assertTrue(screen.indexOf("\"Due Payment\"") in 0 until screen.indexOf("\"Current Payment\""))
        phone.tap("txtPayNow", 2)
        assertEquals(app.getString(R.string.emi_pay_now_alert), text("txtMsg"))
        phone.tap("txtOk").tap("txtPayNow", 1)
        assertEquals(EMIPaymentActivity::class.java, phone.activity!!.javaClass)

        // A monthly instalment is a due payment when issued, unpaid and not open for prepayment.
        assertTrue(LoanManager.isDuePayment(row("Jan", "issued")))
        assertFalse(LoanManager.isDuePayment(row("Jan", "issued", available = true)))
        assertFalse(LoanManager.isDuePayment(row("Jan", "issued").apply { paidAt = "2026-01-01" }))
        assertFalse(LoanManager.isDuePayment(row("Jan", "pending")))
    }

    @Test
    fun foreclosurePossibility() {
        openLoan("SYNLN000108")
        val vm = loanViewModel()
        // Only once an instalment is paid (in any letter case).
        vm._loanScheduleList.value = listOf(row("Jan", "issued"), row("Feb", "pending"))
        phone.tap("llForceClose")
        assertTrue(phone.screen().contains(app.getString(R.string.not_possible_foreclose_alert)))
        vm._loanScheduleList.value = listOf(row("Jan", "PAID"), row("Feb", "pending"))
        phone.tap("llForceClose")
        assertEquals(ForeclosureActivity::class.java, phone.activity!!.javaClass)

        // A closed loan offers neither payment nor foreclosure.
        phone.open(Intent(app, ConsumerLoanActivity::class.java).putExtra("loan_id", "110"))
        assertTrue(phone.screen().contains(app.getString(R.string.loan_completed_msg)))
        assertNull(phone.find("llPayEmi"))
        assertNull(phone.find("llForceClose"))
    }

    @Test
    fun paymentReturnWithoutLinkIdFails() {
        @Suppress("DEPRECATION")
        fun returnTo(url: String) = (phone.find("webView") as WebView).let { shadowOf(it).webViewClient.shouldOverrideUrlLoading(it, url) }

        openLoan("SYNLN000108").tap("llPayEmi").tap("txtPayNow")
        assertTrue(returnTo(Urls.emiPaymentCallback + "?razorpay_payment_link_status=failed"))
        phone.settle()
        assertEquals(app.getString(R.string.emi_payment_failed_msg), text("txtMsg"))
        phone.tap("txtOk")

        phone.tap("llForceClose").tap("txtProceed")
        assertTrue(returnTo(Urls.forecloseCallback))
        phone.settle()
        assertEquals(ForeclosureActivity::class.java, phone.activity!!.javaClass)
        assertEquals(app.getString(R.string.foreclose_failed_msg), text("txtMsg"))
    }
}
