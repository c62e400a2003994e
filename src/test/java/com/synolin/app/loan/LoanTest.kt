package com.synolin.app.loan

import androidx.lifecycle.ViewModelProvider
import com.synolin.app.AppTest
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel
import device.Phone
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config

/**
 * Steps the loan tests share: opening a loan from the Activity tab, reading the screen, paying on the backend's page.
 * The screen is the start command's phone, so that the loan list shows all three disbursed and closed loans.
 */
@Config(qualifiers = "w360dp-h760dp-xhdpi")
abstract class LoanTest : AppTest() {
    /** Signs in and taps the loan's row, by its loan number, in the Activity tab's list. */
    protected fun openLoan(uid: String): Phone = signIn().tap("llActivity").tap("Loan ID: $uid")

    /** The open loan screen's view model, which its tabs share. */
    protected fun loanViewModel() = ViewModelProvider(phone.activity as ConsumerLoanActivity)[ConsumerLoanViewModel::class.java]

    /** The text shown right after a label on the screen (the value beside it). */
    protected fun valueAfter(label: String): String {
        val lines = phone.screen().lines()
        return lines[lines.indexOfFirst { it.endsWith("\"$label\"") } + 1].substringAfter('"').removeSuffix("\"")
    }

    protected fun count(screen: String, what: String) = screen.windowed(what.length).count { it == what }

    /**
     * The payment page of the shown web view stays unpaid until the backend marks the loan paid; then its next refresh
     * redirects, and the phone hands the redirect to the screen's own WebViewClient, as a WebView does.
     */
    protected fun payOnPage(loanId: String) {
        assertTrue(phone.screen().contains("Waiting for the payment"))
        backend.markPaid(loanId)
        phone.settle(atLeastMillis = 4000)
    }
}
