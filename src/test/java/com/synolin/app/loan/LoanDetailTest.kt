/*
 * Opens a monthly (SYNLN000108) and a daily (SYNLN000109) loan through LoanTest's openLoan. Each
 * test reads header values with valueAfter, then taps each tab and counts rows in the screen text.
 * The monthly tests also write the shared ConsumerLoanViewModel's schedule list directly and check
 * that the screen or the list follows.
 */
package com.synolin.app.loan

import android.app.DownloadManager
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import com.synolin.app.viewModel.loanDetail.handleLoanDetailResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** L1: the loan detail's tabs for a monthly and a daily loan, and the statement. */
class LoanDetailTest : LoanTest() {
    @Test
    fun monthlyLoanTabsAndStatement() {
        openLoan("SYNLN000108")
        assertEquals(ConsumerLoanActivity::class.java, phone.activity!!.javaClass)
        assertEquals("MONTHLY", valueAfter("EMI type"))
        assertEquals("12 Months", valueAfter("Net Tenure"))
        // Remaining tenure: 2 of 12 instalments are paid.
        assertTrue(phone.screen().contains("\"10 Months\""))

        val schedule = phone.tap("Schedule").screen()
        assertTrue(schedule.contains("\"Due on "))
        // count matches the exact line the phone's screen text writes for a view, as id, class
        // name in brackets, then its quoted text.
        assertEquals(2, count(schedule, "txtStatus [AppCompatTextView] \"Paid\""))
        // An empty schedule shows the no-data note, which goes once rows arrive.
        val rows = loanViewModel()._loanScheduleList.value!!
        loanViewModel()._loanScheduleList.value = emptyList()
        // settle lets the list observer redraw before find looks for the view.
        assertTrue(phone.settle().find("llNoData") != null)
        loanViewModel()._loanScheduleList.value = rows
        assertEquals(null, phone.settle().find("llNoData"))

        assertEquals(2, count(phone.tap("Transactions").screen(), "txtChequeNo"))
        assertTrue(phone.tap("Download").screen().contains("\"Sanction letter\""))

        phone.tap("llStatement")
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // getRequest takes an index, so requestCount - 1 is the newest request: index 0 here.
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertTrue(request.uri.toString().startsWith(backend.baseUrl()))
        assertTrue(request.uri.toString().endsWith(".pdf"))
        assertTrue(phone.screen().contains(app.getString(R.string.statement_downloading)))
    }

    @Test
    fun monthlyLoanWithoutSubscriptionStillLoadsItsSchedule() {
        openLoan("SYNLN000108")
        val vm = loanViewModel()
        // The view model's own response is changed in place, then serialised with Gson and fed
        // back as a successful result.
        val res = vm.loanDetailRes.apply { data!!.loanApplication!!.planDetails.clear() }
        vm._loanScheduleList.value = emptyList()
        handleLoanDetailResult(Result.success(Gson().toJson(res)), vm)
        phone.settle()
        // 12 is the same count as the "12 Months" net tenure of this loan.
        assertEquals(12, vm.loanScheduleList.value!!.size)
    }

    @Test
    fun dailyLoanTabs() {
        openLoan("SYNLN000109")
        assertEquals("DAILY", valueAfter("EMI type"))
        assertEquals("30 Days", valueAfter("Net Tenure"))
        // The interest row is for monthly loans only.
        assertEquals(null, phone.find("llEMIInterestRet"))

        val schedule = phone.tap("Schedule").screen()
        // On a daily loan the paid mark sits in txtInvoiceType, while txtStatus carries the due
        // state.
        assertEquals(4, count(schedule, "txtInvoiceType [AppCompatTextView] \"Paid\""))
        assertTrue(schedule.contains("txtStatus [AppCompatTextView] \"Due Payment\""))

        assertEquals(4, count(phone.tap("Transactions").screen(), "txtChequeNo"))
        assertTrue(phone.tap("Download").screen().contains("\"PAN\""))
    }
}
