/*
 * Checks the rules the application screens rest on by calling view models, RequestBuilder and
 * AadhaarCallbackActivity directly, and drives the screens only where a hand-off is checked.
 * Alerts are read only after the main looper has been idled, so any value a check posted is seen.
 * Cases that reach the backend sign in first and wait with phone.settle; purely local rules need
 * neither. Step 1 is walked one field at a time to show that its checks run in a fixed order and
 * that only the first failure is reported.
 */
package com.synolin.app.apply

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.synolin.app.AppTest
import com.synolin.app.R
import com.synolin.app.network.MainRepository
import com.synolin.app.network.RequestBuilder
import com.synolin.app.view.applyLoan.AadhaarCallbackActivity
import com.synolin.app.view.applyLoan.AadhaarNumberActivity
import com.synolin.app.view.applyLoan.VerifyAadhaarActivity
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel
import com.synolin.app.viewModel.applyLoan.VerifyAadhaarViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The rules the applying jobs rest on: step 1's ordered checks, step 2's PAN checks, upload refusals, file types, Aadhaar callback. */
class ApplyRulesTest : AppTest() {

    /**
     * Runs only the main-looper tasks that are already due; delayed tasks stay queued until the
     * clock is advanced, as idleFor does below.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call builds a new view model, so no field or alert carries over from an earlier case.
     */
    private fun applyViewModel() = ApplyLoanViewModel(app, MainRepository(app.gustClient, app.authClient))

    /** The alert a check posts, or null when it passes. */
    private fun ApplyLoanViewModel.failure(check: ApplyLoanViewModel.() -> Boolean): String? {
        val passed = check()
        idle()
        // A passing check returns null even if an older alert is still held, since alert.value is
        // not cleared between checks.
        return if (passed) null else alert.value
    }

    @Test
    fun stepOneChecksStopAtTheFirstFailureInOrder() {
        val vm = applyViewModel()
        // Today minus ten years, in the dd/MM/yyyy form the birth-date check reads, so the
        // applicant is under 18.
        val tenYearsAgo = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.YEAR, -10) }.time)
        // Each edit fixes the previous failure and shows the next check in line.
        val steps: List<Pair<() -> Unit, Int?>> = listOf(
            {} to R.string.error_enter_name,
            { vm.name.value = "Asha Verma" } to R.string.error_enter_desire_amount,
            { vm.desireAmount.value = "9,999" } to R.string.error_enter_annual_income,
            { vm.annualIncome.value = "9,00,000" } to R.string.desired_must_be_greater_then_ten_thousand,
            { vm.desireAmount.value = "1,5x" } to R.string.desired_must_be_greater_then_ten_thousand,
            { vm.desireAmount.value = "1,50,000" } to R.string.error_select_birth_date,
            { vm.birthDate.value = tenYearsAgo } to R.string.error_age_below_18,
            { vm.birthDate.value = "12/04/1990" } to R.string.error_select_gender,
            { vm.gender.value = "Female" } to R.string.error_enter_address,
            { vm.address.value = "12 MG Road" } to R.string.error_enter_email,
            { vm.email.value = "asha@example" } to R.string.error_invalid_email,
            { vm.email.value = "asha@example.com" } to R.string.error_enter_phone,
            { vm.phoneNumber.value = "987654321" } to R.string.error_invalid_phone,
            { vm.phoneNumber.value = "9876543210" } to R.string.error_enter_company_name,
            { vm.companyName.value = "Acme" } to R.string.error_enter_designation,
            { vm.designation.value = "Engineer" } to R.string.error_enter_company_address,
            { vm.companyAddress.value = "1 Park Street" } to R.string.error_select_purpose_loan,
            { vm.purposeOfLoan.value = "Home repair" } to null,
        )
        // Worked path for the amount: 9,999 is accepted as entered, but once annual income is
        // present it fails the above-ten-thousand check; 1,5x fails the same check because it is
        // not a number, and 1,50,000 with Indian grouping commas passes.
        for ((edit, message) in steps) {
            edit()
            // The final step expects null, meaning every field now passes.
            assertEquals(message?.let { app.getString(it) }, vm.failure { isValidatePersonalInformation() })
        }
    }

    @Test
    fun panChecksVerificationAndRefusals() {
        // Signing in is needed because PAN validation and upload go to the backend.
        signIn()
        val vm = applyViewModel()
        // First case: empty PAN; then 9 characters fail the 10-character rule; then a well-formed
        // but unverified PAN fails verification.
        assertEquals(app.getString(R.string.error_enter_pan_number), vm.failure { isValidateDocuments() })
        vm.panCardNumber.value = "BQRPV7734"
        assertEquals(app.getString(R.string.error_enter_10_digit_pan_number), vm.failure { isValidateDocuments() })
        vm.panCardNumber.value = "BQRPV7734M"
        assertEquals(app.getString(R.string.error_pan_number_not_verify), vm.failure { isValidateDocuments() })

        // The backend validates the PAN; editing it away from the verified value drops the verification, editing back restores it.
        vm.validatePanNumber()
        phone.settle()
        // The verified PAN then moves the failure on to the missing PAN file.
        assertEquals(true, vm.isPanVerified.value)
        assertEquals(app.getString(R.string.error_upload_pan_file), vm.failure { isValidateDocuments() })
        vm.onPanNumberChanged("BQRPV7734N")
        assertEquals(app.getString(R.string.error_pan_number_not_verify), vm.failure { isValidateDocuments() })
        // The lowercase form of the verified PAN counts as the verified value, so verification
        // comes back without a new backend call.
        vm.onPanNumberChanged("bqrpv7734m")
        assertEquals(true, vm.isPanVerified.value)

        // A PAN the backend refuses shows its message and stays unverified.
        vm.panCardNumber.value = "12345ABCDE"
        // Both the field and the change handler are set, so the earlier verification is dropped
        // before the refused PAN is sent.
        vm.onPanNumberChanged("12345ABCDE")
        vm.validatePanNumber()
        phone.settle()
        // The backend's refusal text is shown as it arrives.
        assertEquals("Invalid PAN number", vm.alert.value)
        assertEquals(false, vm.isPanVerified.value)

        // An upload the backend refuses (an empty picture) shows its message and hides the loader.
        val empty = File(app.cacheDir, "pan_empty.png").apply { writeBytes(ByteArray(0)) }
        vm.panCardFilePath.value = empty.absolutePath
        vm.uploadPanDocument()
        phone.settle()
        assertTrue(vm.alert.value!!.contains("is empty"))
        // The loader is switched off on the failure path as well, not only after a successful
        // upload.
        assertEquals(false, vm.loading.value)
    }

    @Test
    fun requestBuilderAcceptsOnlyJpegPngAndPdf() {
        val dir = app.cacheDir
        val files = listOf("a.jpg", "b.png", "c.pdf", "d.gif", "e.txt").map { File(dir, it).apply { writeText("x") } }
        // The field name given does not name the part: the part is always called files, and its
        // file name is FILE_ followed by digits plus the source extension.
        val (fields, part) = RequestBuilder.prepareUserFieldMap("pan_card", files[2].path)
        assertEquals(setOf("file_type"), fields.keys)
        assertEquals("application/pdf", part.body.contentType().toString())
        assertTrue(part.headers!!["Content-Disposition"]!!.matches(Regex(".*name=\"files\"; filename=\"FILE_\\d+\\.pdf\"")))
        // A single unsupported file (.gif or .txt) throws IllegalArgumentException instead of
        // being skipped.
        for (bad in files.drop(3)) assertThrows(IllegalArgumentException::class.java) { RequestBuilder.prepareUserFieldMap("pan_card", bad.path) }

        // Several files: missing and unsupported ones are left out, not refused.
        val (_, parts) = RequestBuilder.prepareFileParts("files", "salaried", files.map { it.path } + File(dir, "gone.png").path)
        // Six paths go in and three parts come out, in input order: the gif, the txt and the
        // missing gone.png are dropped.
        assertEquals(listOf("image/jpeg", "image/png", "application/pdf"), parts.map { it.body.contentType().toString() })
    }

    @Test
    fun aadhaarCallbackParsesStatusAndClientId() {
        fun callback(url: String): Pair<Activity, Boolean> {
            // A URL is given so the screen stays open (compare the blank case below); about:blank
            // loads nothing.
            val intent = Intent(app, AadhaarCallbackActivity::class.java).putExtra("aadhaar_verification_url", "about:blank")
            val activity = Robolectric.buildActivity(AadhaarCallbackActivity::class.java, intent).setup().get()
            val web = activity.findViewById<WebView>(R.id.webView)
            @Suppress("DEPRECATION")
            val handled = web.webViewClient.shouldOverrideUrlLoading(web, url)
            idle()
            return activity to handled
        }
        val base = "https://lender.example/aadhaar-callback"
        // Status is passed on exactly as URL-decoded, spaces included. The client id is passed on
        // only for a success status, even " SUCCESS " in capitals with spaces; failed or missing
        // status gives "-1", and a missing status gives a null status extra.
        val cases = mapOf(
            "$base?status=success&client_id=dl_1" to ("success" to "dl_1"),
            "$base?status=%20SUCCESS%20&client_id=dl_2" to (" SUCCESS " to "dl_2"),
            "$base?status=failed&client_id=dl_3" to ("failed" to "-1"),
            "$base?client_id=dl_4" to (null to "-1"),
        )
        for ((url, want) in cases) {
            val (activity, handled) = callback(url)
            assertTrue(url, handled && activity.isFinishing)
            assertEquals(url, Activity.RESULT_OK, shadowOf(activity).resultCode)
            val data = shadowOf(activity).resultIntent
            assertEquals(url, want.first, data.getStringExtra("aadhaar_verification_status"))
            assertEquals(url, want.second, data.getStringExtra("aadhaar_verification_client_id"))
        }
        // Pages on the way to the callback load as usual.
        val (page, handled) = callback(backend.baseUrl() + "digilocker/x")
        // Any other URL is not intercepted and the screen stays open.
        assertFalse(handled || page.isFinishing)

        // Without a URL the screen closes by itself, with no result.
        val blank = Robolectric.buildActivity(AadhaarCallbackActivity::class.java, Intent(app, AadhaarCallbackActivity::class.java)).setup().get()
        // Advancing the clock 3 seconds lets a delayed close run; the result stays the default
        // RESULT_CANCELED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(blank.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(blank).resultCode)
    }

    @Test
    fun aadhaarNumberChecksAndRefusals() {
        // DigiLocker's masked number must end with the typed number's last 4 digits, and the typed one needs 12 digits.
        for ((typed, masked) in listOf("2345-6789-0123" to "xxxxxxxx9999", "2345-6789-012" to "xxxxxxxx9012")) {
            val vm = VerifyAadhaarViewModel(app, MainRepository(app.gustClient, app.authClient))
            vm.aadhaarNumber.value = typed
            // Both pairs fail: in the first, the last four digits differ (0123 against 9999); in
            // the second, they match (9012) but only 11 digits were typed.
            vm.validateAadhaarCard(masked)
            idle()
            assertEquals(typed, true, vm.aadhaarVerifyFailed.value)
        }

        // A refused verification call shows the backend's message.
        signIn()
        val refused = VerifyAadhaarViewModel(app, MainRepository(app.gustClient, app.authClient))
        refused.getAadhaarDetails("digilocker_unknown")
        phone.settle()
        // The backend's text for an unknown session id is shown as received.
        assertEquals("Unknown Aadhaar verification session", refused.alert.value)

        // The Aadhaar number screen hands the loan and the typed number to the verification.
        phone.open(Intent(app, AadhaarNumberActivity::class.java).putExtra("loan_id", "101"))
            .type("edtPhone", "234567890123").tap("txtSubmit")
        val verify = phone.activity as VerifyAadhaarActivity
        assertEquals("101", verify.intent.getStringExtra("loan_id"))
        assertEquals("234567890123", verify.intent.getStringExtra("aadhaar_number"))
        // No loan_type is passed from this screen.
        assertNull(verify.intent.getStringExtra("loan_type"))
    }
}
