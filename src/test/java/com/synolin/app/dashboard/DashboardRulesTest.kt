/*
 * Checks, without the backend, the rules the dashboard builds on: score bands, the countdown to
 * the next report, which screen a loan tap opens, status colours, and the EMI and loan-type
 * checks. Each rule is tried at its edges and with odd casing. Robolectric supplies resources and
 * a real activity for the routing check.
 */
package com.synolin.app.dashboard

import android.app.Activity
import com.synolin.app.R
import com.synolin.app.model.home.cibil.CibilScoreState
import com.synolin.app.model.loanDetail.EmiInterestTypeId
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.DateUtils
import com.synolin.app.utils.LoanManager
import com.synolin.app.view.dashboard.LoanRedirection
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import com.synolin.app.view.loanProgress.LoanProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The rules the home jobs rest on: score bands, report countdown, loan routing, status colours, EMI type. */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {

    @Test
    fun cibilScoreBandsAndInvalidScore() {
        // Casts to ScoreData, so an invalid score would throw here. That is why invalid scores are
        // checked apart.
        fun band(score: String) = (CommonUtils.updateCibilScoreState(score) as CibilScoreState.ScoreData).let { it.label to it.colorRes }
        assertEquals("POOR" to R.color.step1, band("224"))
        assertEquals("FAIR" to R.color.step2, band("225"))
        assertEquals("FAIR" to R.color.step2, band("449"))
        assertEquals("GOOD" to R.color.step3, band("450"))
        assertEquals("GOOD" to R.color.step3, band("674"))
        // The band edges sit at 225, 450 and 675. For example, 449 is FAIR and 450 is GOOD.
        assertEquals("EXCELLENT" to R.color.step4, band("675"))
        // An empty string, a decimal and the text "null" all give InvalidScore, so only
        // whole-number strings get a band.
        for (invalid in listOf("", "720.5", "null")) {
            assertEquals(CibilScoreState.InvalidScore, CommonUtils.updateCibilScoreState(invalid))
        }
    }

    @Test
    fun daysUntilNextReport() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Builds a yyyy-MM-dd date that many days from today.
        fun inDays(days: Int) = format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)
        assertEquals("0", DateUtils.getDaysUntilNextReport(inDays(0)))
        assertEquals("1", DateUtils.getDaysUntilNextReport(inDays(1)))
        assertEquals("30", DateUtils.getDaysUntilNextReport(inDays(30)))
        // A date three days past gives "0", not a negative count.
        assertEquals("0", DateUtils.getDaysUntilNextReport(inDays(-3)))
    }

    @Test
    fun loanTapRoutesByStatus() {
        // A bare activity is set up so its shadow can report what it started.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Calls onLoanItemClicked for loan 42 with an empty callback. It then checks that the
        // started intent carries the id and returns the target class name.
        fun routeOf(status: String) = LoanRedirection.onLoanItemClicked(activity, "42", status) {}.let {
            shadowOf(activity).nextStartedActivity.let { intent ->
                assertEquals("42", intent.getStringExtra("loan_id"))
                intent.component!!.className
            }
        }
        for (finished in listOf("DISBURSED", "COMPLETED", "CLOSED")) {
            assertEquals(ConsumerLoanActivity::class.java.name, routeOf(finished))
        }
        // Lowercase "disbursed" goes to progress, so status matching is case-sensitive.
        for (other in listOf("APPLICATION_SUBMITTED", "APPROVED", "BANK_VERIFIED", "CANCELLED", "disbursed")) {
            assertEquals(LoanProgressActivity::class.java.name, routeOf(other))
        }
    }

    @Test
    fun loanStatusColoursAndEmiTypes() {
        fun look(status: String) = LoanManager.getStatusColorAndBackground(status).let { it.color to it.background }
        assertEquals(R.color.green_emi_label to R.drawable.bg_paid, look("DISBURSED"))
        assertEquals(R.color.green_emi_label to R.drawable.bg_paid, look("CLOSED"))
        assertEquals(R.color.red_emi_label to R.drawable.bg_due, look("CANCELLED"))
        assertEquals(R.color.red_emi_label to R.drawable.bg_due, look("REJECTED"))
        assertEquals(R.color.orange_emi_label to R.drawable.bg_pending, look("ON_HOLD"))
        assertEquals(R.color.orange_emi_label to R.drawable.bg_pending, look("APPLICATION_SUBMITTED"))
        // Lowercase "cancelled" is not taken as CANCELLED and gets the green pair.
        assertEquals(R.color.green_emi_label to R.drawable.bg_paid, look("cancelled"))

        assertTrue(LoanManager.isBalloonBullet(EmiInterestTypeId(code = "BALLOON")))
        assertTrue(LoanManager.isBalloonBullet(EmiInterestTypeId(code = "BULLET")))
        assertFalse(LoanManager.isBalloonBullet(EmiInterestTypeId(code = "EMI")))
        // A null EMI type counts as neither balloon nor bullet.
        assertFalse(LoanManager.isBalloonBullet(null))
        assertTrue(LoanManager.gotWithMonthlyPayment(false, "monthly"))
        assertTrue(LoanManager.gotWithMonthlyPayment(false, "weekly"))
        assertFalse(LoanManager.gotWithMonthlyPayment(false, "daily"))
        // With the first argument true, even "monthly" gives false.
        assertFalse(LoanManager.gotWithMonthlyPayment(true, "monthly"))
        assertTrue(LoanManager.isDailyLoan("DAILY"))
        // "daily" in lowercase is not a daily loan.
        assertFalse(LoanManager.isDailyLoan("daily"))
    }
}
