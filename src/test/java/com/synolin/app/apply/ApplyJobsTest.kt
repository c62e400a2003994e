/*
 * Drives the loan-application screens end to end on the test phone against StubBackend, then
 * checks both what the screens show and what the backend stored. p1 and p2 start with fillStepOne,
 * which signs in, taps the dashboard's personal-loan entry and types every step-1 field. p3, p4
 * and p6 sign in and then jump straight to LoanProgressActivity for a seeded loan id through
 * openProgress. Backend state is read back with loanOnBackend, which calls the app's own
 * repository. Screen text is compared with the app's string resources, so the tests follow any
 * wording kept there.
 */
package com.synolin.app.apply

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.synolin.app.AppTest
import com.synolin.app.R
import com.synolin.app.model.CancelLoanReq
import com.synolin.app.network.MainRepository
import com.synolin.app.view.applyLoan.VerifyAadhaarActivity
import com.synolin.app.view.dashboard.DashboardActivity
import com.synolin.app.view.dashboard.fragment.ProfileFragment
import com.synolin.app.view.loanProgress.LoanProgressActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Jobs P1 to P6: applying for a loan, verifying Aadhaar, re-uploading rejected documents, the selfie, loan progress. */
class ApplyJobsTest : AppTest() {

    /**
     * The cast fails with an exception when the id matches no view or a non-text view, so a
     * missing label fails the test instead of reading as empty.
     */
    private fun text(id: String) = (phone.find(id) as TextView).text.toString()

    /**
     * Blocks the test thread until the repository call returns; getOrThrow turns a failed Result
     * into an exception, so a backend error fails the test.
     */
    private fun loanOnBackend(id: String): JsonObject = runBlocking {
        val body = MainRepository(app.gustClient, app.authClient).getLoanDetail(id).getOrThrow()
        // Expects the reply shaped as data.loan_application; if either level is missing,
        // asJsonObject throws.
        JsonParser.parseString(body).asJsonObject["data"].asJsonObject["loan_application"].asJsonObject
    }

    /**
     * Skips the loan list and passes loan_id as a String extra; every caller signs in first.
     */
    private fun openProgress(loanId: String) = phone.open(Intent(app, LoanProgressActivity::class.java).putExtra("loan_id", loanId))

    /** Dashboard's Personal Loan item, then step 1 filled as a user types it. */
    private fun fillStepOne() {
        // signIn returns the phone already on the dashboard, so the chain continues there. 150000
        // is above step 1's ten-thousand minimum, and the 1990 birth date passes the age check.
        signIn().tap("llPersonal")
            .type("enter_your_full_name", "Asha Verma").type("edtDesireAmount", "150000").type("edtAnnualAmount", "900000")
            .type("txtDateOfBirth", "12/04/1990").type("txtGender", "Female").type("enter_your_address", "12 MG Road, Bengaluru")
            .type("enter_your_email_address", "asha.verma@example.com").type("enter_company_name", "Acme Pvt Ltd")
            .type("enter_your_designation", "Engineer").type("enter_company_address", "1 Park Street, Bengaluru")
            .type("enter_the_purpose_of_the_loan", "Home repair")
    }

    @Test
    fun p1ValidDetailsReachStepTwo() {
        fillStepOne()
        phone.tap("btnNext")
        // Page index 1 is step 2; the header switching to the documents string shows the screen
        // moved on, not only the pager.
        assertEquals(1, (phone.find("viewPager") as ViewPager2).currentItem)
        assertEquals(app.getString(R.string.documents), text("txtMsg"))
    }

    @Test
    fun p2DocumentsUploadedAndApplicationStored() {
        fillStepOne()
        // txtValidatePan asks the backend about the PAN, and step 2 refuses to continue until it
        // is verified, so the verified label must be shown first.
        phone.tap("btnNext").type("enter_pan_number", "BQRPV7734M").tap("txtValidatePan")
        assertTrue(phone.find("txtPanVerifiedLbl")!!.isShown)
        // Each picker is answered by the phone's documents app with its picture.
        phone.tap("llUploadPanCard").type("enter_your_12_digit_aadhaar_number", "234567890123").tap("llUploadAadhaarCard")
            .type("txtEmpType", "Salaried").tap("rbSalarySlips").tap("llDocumentProof").tap("btnNext")

        val verify = phone.activity as VerifyAadhaarActivity
        // The typed number comes back grouped 4-4-4: 234567890123 becomes 2345-6789-0123, while
        // the backend keeps the ungrouped digits (checked below).
        assertEquals("2345-6789-0123", verify.intent.getStringExtra("aadhaar_number"))
        val loan = loanOnBackend(verify.intent.getStringExtra("loan_id")!!)
        assertEquals("APPLICATION_SUBMITTED", loan["status"].asString)
        assertEquals(150000.0, loan["desired_loan"].asDouble, 0.0)
        val docs = loan["documents"].asJsonArray.map { it.asJsonObject }
        // Documents are stored in upload order; the salary-slips choice is stored as SALARY_SLIP.
        assertEquals(listOf("PAN", "AADHAR", "SALARY_SLIP"), docs.map { it["document_type"].asString })
        assertEquals("234567890123", docs[1]["document_number"].asString)
        // Every stored file lives under the backend's files/ path, so each picture was uploaded.
        assertTrue(docs.all { it["document_file"].asString.startsWith(backend.baseUrl() + "files/") })
    }

    @Test
    fun p3AadhaarVerifiedThroughCallback() {
        signIn()
        // Loan 101 is at APPLICATION_SUBMITTED (see p6), so Proceed leads to Aadhaar verification
        // with the number already on file.
        openProgress("101").tap("txtProceed")
        assertEquals("234567890123", (phone.activity as VerifyAadhaarActivity).intent.getStringExtra("aadhaar_number"))
        // The phone's web view fetches the backend's DigiLocker page, whose redirect reaches the app's callback URL.
        phone.tap("txtVerify")
        assertEquals(app.getString(R.string.aadhaar_verified_title), text("txtTitleClose"))
        phone.tap("txtOk")
        assertTrue(phone.activity is LoanProgressActivity)
        assertEquals(app.getString(R.string.aadhaar_verification_completed), text("txtAadhaarVerification"))
        assertEquals("AADHAR_VERIFIED", loanOnBackend("101")["status"].asString)
    }

    @Test
    fun p4RejectedDocumentsReuploadedAndPatched() {
        signIn()
        // Loan 102 is ON_HOLD with a rejected PAN, and its reason is shown on the progress screen.
        openProgress("102")
        assertTrue(text("txtCancelReason").contains("The PAN image is blurred"))
        phone.tap("txtUploadDoc").tap("llUploadPanCard").tap("llDocumentProof").tap("btnSubmit")
        assertEquals(app.getString(R.string.document_re_uploaded), text("txtTitleClose"))
        phone.tap("txtOk")

        assertTrue(phone.activity is LoanProgressActivity)
        // After returning, the re-upload block is not found at all on the refreshed screen.
        assertNull(phone.find("llUploadDocumentAgain"))
        val loan = loanOnBackend("102")
        assertEquals("UNDER_REVIEW", loan["status"].asString)
        val docs = loan["documents"].asJsonArray.map { it.asJsonObject }
        // The re-upload replaced the rejected document rather than adding to it: none is left
        // REJECTED and exactly one PAN remains.
        assertTrue(docs.none { it["status"].asString == "REJECTED" })
        val pan = docs.single { it["document_type"].asString == "PAN" }
        assertEquals("BQRPV7734M", pan["document_number"].asString)
        assertTrue(pan["document_file"].asString.startsWith(backend.baseUrl() + "files/"))
    }

    @Test
    fun p5SelfiePathReturned() {
        signIn().tap("llProfile").tap("imgUpdateProfile").tap("txtTakeSelfie")
        val dashboard = phone.activity as DashboardActivity
        val profile = dashboard.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // The path comes from ProfileFragment's view model; single() fails if the dashboard holds
        // no ProfileFragment or several.
        val selfie = File(profile.viewModel.profileImageFile.value!!)
        assertTrue(selfie.name.startsWith("selfie_") && selfie.name.endsWith(".jpg"))
        // A non-empty file shows the selfie was written to disk.
        assertTrue(selfie.length() > 0)
    }

    @Test
    fun p6StepperForEachLoanStatus() {
        signIn()
        val steps = listOf("txtOne", "txtTwo", "txtThree", "txtFour", "txtFive", "txtSix", "txtSeven")
        val white = app.getColor(R.color.white)
        // loan id to (status, filled circles, approval label)
        val expected = mapOf(
            "101" to Triple("APPLICATION_SUBMITTED", 1, "Approval"),
            "102" to Triple("ON_HOLD", 3, app.getString(R.string.loan_approval_status, "ON HOLD")),
            "103" to Triple("APPROVED", 3, app.getString(R.string.approved_completed)),
            "105" to Triple("USER_ACCEPTED", 4, app.getString(R.string.approved_completed)),
            "106" to Triple("BANK_VERIFIED", 5, app.getString(R.string.approved_completed)),
        )
        for ((id, want) in expected) {
            openProgress(id)
            // A step counts as filled when its circle's text is white; for example, loan 105
            // (USER_ACCEPTED) expects 4 of the 7.
            val filled = steps.count { (phone.find(it) as TextView).currentTextColor == white }
            assertEquals(id, want.second, filled)
            assertEquals(id, want.third, text("txtApproval"))
            // The loan id is the assertion message, so a failure names its loan. Only 102 shows
            // the re-upload block, and a view that is not found counts as not visible.
            assertEquals(id, id == "102", phone.find("llUploadDocumentAgain")?.visibility == View.VISIBLE)
            assertTrue(phone.find("txtProceed")!!.isEnabled)
            // Returns to the previous screen before the next loan opens.
            phone.back()
        }
        // A cancelled loan: Proceed is disabled.
        runBlocking { MainRepository(app.gustClient, app.authClient).cancelLoan(CancelLoanReq(101, "No longer needed")) }
        // AppTest starts a fresh backend for each test, so cancelling 101 here cannot affect the
        // other tests.
        openProgress("101")
        assertEquals(app.getString(R.string.loan_approval_status, "CANCELLED"), text("txtApproval"))
        assertFalse(phone.find("txtProceed")!!.isEnabled)
    }
}
