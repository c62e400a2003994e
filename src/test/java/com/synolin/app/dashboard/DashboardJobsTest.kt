/*
 * Runs six dashboard journeys, D1 to D6, each from a real launch. start types the number on Login,
 * reads the OTP the verify screen got in its intent, and enters it. Helpers read text views by id,
 * reach HomeFragment through its "HomeFragment" tag for its view model, and scroll the Activity
 * tab's list so a row is bound before it is read. The journeys cover tabs and drawer, the home
 * greeting, gauge and slider, the score gate before applying, cancelling and opening loans from
 * the list, a profile save that reaches the user store, and the credit-score screens.
 */
package com.synolin.app.dashboard

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.synolin.app.AppTest
import com.synolin.app.R
import com.synolin.app.model.home.cibil.CibilScoreState
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.view.applyLoan.ApplyLoanActivity
import com.synolin.app.view.applyLoan.CreditScoreActivity
import com.synolin.app.view.applyLoan.DetailCreditScoreActivity
import com.synolin.app.view.auth.VerifyOTPActivity
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.view.dashboard.fragment.HomeFragment
import com.synolin.app.view.loanDetail.ConsumerLoanActivity
import com.synolin.app.viewModel.applyLoan.CreditScoreViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** D1 to D6: the signed-in home, from sign-in on, against the replacement backend. */
class DashboardJobsTest : AppTest() {
    /**
     * A missing view fails the cast instead of giving an empty string.
     */
    private fun text(id: String) = (phone.find(id) as TextView).text.toString()
    /**
     * Fails unless the dashboard holds a HomeFragment under that tag.
     */
    private val home get() = (phone.activity as DashboardActivity).supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment

    /** The row of the Activity tab's list at that position, scrolled into view. */
    private fun loanRow(position: Int): View {
        val list = phone.find("rvLoanList") as RecyclerView
        // RecyclerView binds only the rows on screen, so an unbound position gives no view holder.
        // Scrolling and settling first lets the row at position 9 of 10 be read.
        list.scrollToPosition(position)
        phone.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Signs in from the start command's launch (the splash screen first, as the app starts). */
    private fun start(mobile: String = "9876543210") {
        // The launch passes through splash, which routes a signed-out start to Login.
        phone.launch().type("edtPhone", mobile).tap("txtContinue")
        phone.type("otp_view", (phone.activity as VerifyOTPActivity).intent.getStringExtra("otp")!!).tap("txtLogin")
    }

    private fun rowText(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun d1TabsAndDrawer() {
        start()
        phone.tap("llActivity")
        assertNotNull(phone.find("rvLoanList"))
        // On the Activity tab the list is present and the home gauge is not, so only the chosen
        // tab's views are attached.
        assertNull(phone.find("speedometer"))
        phone.tap("llProfile")
        assertNotNull(phone.find("btnSave"))
        phone.tap("llHome")
        assertNotNull(phone.find("speedometer"))

        phone.tap("img_drawer")
        assertEquals("Asha Verma", text("txtName"))
        assertEquals("9876543210", text("txtMobileNumber"))
        // The drawer shows the backend's user for 9876543210 and a version containing 1.2.
        assertTrue(text("txtVersion").contains("1.2"))
        phone.tap("txtPrivacy")
        // The privacy entry opens its page outside the app.
        assertEquals("https://loanapp.example/privacy-policy", phone.outsideIntents.last().dataString)

        phone.tap("img_drawer").tap("txt_loan_history")
        // Loan history in the drawer leads to the same loan list as the Activity tab.
        assertNotNull(phone.find("rvLoanList"))
    }

    @Test
    fun d2HomeShowsGreetingGaugeAndSlider() {
        start()
        assertEquals("Hello, Asha Verma", text("txtUserName"))
        assertEquals("738", text("txtScore"))
        // 738 is at or above 675, so it gets the EXCELLENT band and step4, as DashboardRulesTest
        // shows.
        assertEquals(CibilScoreState.ScoreData("EXCELLENT", R.color.step4), home.viewModel.cibilScoreState.value)
        // The slider shows the first three of the user's ten loans, newest first, with a dot each.
        assertEquals(3, (phone.find("viewPager") as ViewPager2).adapter!!.itemCount)
        assertEquals(3, (phone.find("dotsLayout") as android.view.ViewGroup).childCount)
        // The first slider page is loan 110. The list runs from 110 at the top to 101 at position
        // 9.
        assertEquals("SYNLN000110", text("txtLoanNumber"))
        assertEquals("CLOSED", text("txtStatus"))
    }

    @Test
    fun d3ApplyGateAsksForTheScoreFirstThenOpensTheApplyScreen() {
        // A new number has no credit score; it leaves the profile form and starts the app again.
        start("9123456780")
        // The profile is saved by now, so the relaunch lands on the dashboard.
        phone.launch()
        phone.tap("llPersonal")
        assertEquals(DashboardActivity::class.java, phone.activity!!.javaClass)
        // With no score, Personal opens the verify dialog over the dashboard instead of the apply
        // screen.
        assertNotNull(phone.find("txtVerify"))

        // The request that opened the dialog is not replayed when the activity is recreated.
        phone.tap("imgClose")
        phone.activity!!.recreate()
        phone.settle()
        // After close and recreation the dialog does not come back.
        assertNull(phone.find("txtVerify"))

        phone.tap("llPersonal")
        phone.type("txtPanNumber", "ABCPK1234Q").type("txtName", "Ravi Kumar").tap("rbMale").tap("chkTerms").tap("txtVerify")
        // Verify with PAN, name, gender and terms closes the dialog.
        assertNull(phone.find("txtVerify"))
        // getUserDateModel is read inside runBlocking. The home score must match the creditScore
        // it stored.
        val score = runBlocking { UserDataStore.getUserDateModel(app) }!!.cibilInfo!!.creditScore!!
        assertEquals(score, text("txtScore"))

        phone.tap("llDaily")
        val apply = phone.activity as ApplyLoanActivity
        assertEquals("DAILY", apply.intent.getStringExtra("loan_type"))
        // Once a score exists, the Daily tile opens the apply screen with its type and title.
        assertEquals("Daily Loan", apply.intent.getStringExtra("loan_title"))
    }

    @Test
    fun d4LoanListCancelAndTap() {
        start()
        phone.tap("llActivity")
        // All ten of the user's loans are listed, not just the three on the slider.
        assertEquals(10, (phone.find("rvLoanList") as RecyclerView).adapter!!.itemCount)
        val submitted = loanRow(9)
        assertEquals("Loan ID: SYNLN000101", rowText(submitted, R.id.txt_loan_id))
        assertEquals("AADHAAR VERIFICATION PENDING", rowText(submitted, R.id.txtStatus))
        // Only an amount the lender approved is labelled so; a submitted loan shows its desired amount.
        assertEquals(app.getString(R.string.applied_column), rowText(submitted, R.id.txtDateLbl))

        submitted.findViewById<View>(R.id.txtCancel).performClick()
        // Cancel asks for confirmation first, then asks for a reason.
        phone.settle().tap("txtYes")
        // An empty reason keeps the dialog open and says so.
        assertNotNull(phone.find("edtReason"))
        assertEquals("Please enter cancellation reason", text("snackBar_text"))
        phone.type("edtReason", "Found a better offer").tap("txtYes")
        // Once a reason is given, the dialog closes.
        assertNull(phone.find("edtReason"))
        val cancelled = loanRow(9)
        assertEquals("CANCELLED", rowText(cancelled, R.id.txtStatus))
        assertEquals("Found a better offer", rowText(cancelled, R.id.txtCancelReason))
        // The row updates in place: status, reason shown and cancel hidden.
        assertEquals(View.GONE, cancelled.findViewById<View>(R.id.txtCancel).visibility)

        // Loan 110 at the top is labelled with the approved amount.
        assertEquals(app.getString(R.string.approved_column), rowText(loanRow(0), R.id.txtDateLbl))
        loanRow(0).findViewById<View>(R.id.llItem).performClick()
        phone.settle()
        assertEquals(ConsumerLoanActivity::class.java, phone.activity!!.javaClass)
        // Loan 110 is CLOSED, so the tap opens the loan detail, as the routing rule in
        // DashboardRulesTest requires.
        assertEquals("110", phone.activity!!.intent.getStringExtra("loan_id"))
    }

    @Test
    fun d5ProfileUpdate() {
        start()
        phone.tap("llProfile")
        // The profile tab opens prefilled with the stored name.
        assertEquals("Asha Verma", text("enter_your_full_name"))
        phone.type("enter_your_address", "12 New Road, Pune").tap("btnSave")
        assertEquals("Profile updated", text("snackBar_text"))
        // The saved address reaches the user store, not only the screen.
        assertEquals("12 New Road, Pune", runBlocking { UserDataStore.getUserDateModel(app) }!!.address)
    }

    @Test
    fun d6CreditScoreScreens() {
        start()
        phone.tap("txtCibilDetail")
        assertEquals(CreditScoreActivity::class.java, phone.activity!!.javaClass)
        assertEquals("738", text("txtScore"))
        // Both the score and its band label carry over to the credit-score screen.
        assertEquals("EXCELLENT", text("txtCIBILLabel"))

        phone.tap("btnCheckDetail")
        val detail = phone.activity as DetailCreditScoreActivity
        // The detail screen receives the score as the "cibil_score" extra.
        assertEquals("738", detail.intent.getStringExtra("cibil_score"))
        assertTrue(text("txtHistory").endsWith("% of your payments were made on time"))
        assertTrue(text("txtLoadAccount").startsWith("You have 2 active"))
        val viewModel = ViewModelProvider(detail)[CreditScoreViewModel::class.java]
        // The payment-history colour in the detail view model is step4 for this user.
        assertEquals(R.color.step4, viewModel.paymentHistoryPro.value!!.colorRes)
    }
}
