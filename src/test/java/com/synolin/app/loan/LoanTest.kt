package com.synolin.app.loan

import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.AppTest
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel
import device.Phone
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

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

    /** Where the backend's payment page sends the browser: null while it shows the unpaid page. */
    private fun redirectOf(url: String): String? {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return try {
            if (connection.responseCode / 100 == 3) connection.getHeaderField("Location") else null
        } finally {
            connection.disconnect()
        }
    }

    /**
     * The payment page of the shown web view stays unpaid until the backend marks the loan paid; then it redirects,
     * and the redirect goes to the screen's own WebViewClient, as a WebView would (Robolectric's loads no page).
     */
    protected fun payOnPage(loanId: String) {
        val web = phone.find("webView") as WebView
        val page = shadowOf(web).lastLoadedUrl
        assertNull(redirectOf(page))
        backend.markPaid(loanId)
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirectOf(page)!!)
        phone.settle()
    }
}
