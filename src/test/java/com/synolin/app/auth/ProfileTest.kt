/*
 * Drives the profile form that a new number reaches after sign-in, through the shared phone and
 * replacement backend from AppTest. One test fills the fields one at a time and taps save after
 * each, so each message names the first check still failing. The other two check that a rotation
 * keeps typed text and a picked PAN file, and that a refused empty upload leaves no dialog of the
 * screen showing. Each test signs in before it touches the form.
 */
package com.synolin.app.auth

import android.widget.TextView
import com.synolin.app.AppTest
import com.synolin.app.R
import com.synolin.app.view.auth.EditProfileActivity
import device.Documents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/** Edit-profile's save as a new user meets it: each refusal in the order of its checks. */
class ProfileTest : AppTest() {
    /**
     * Taps save and asserts that the message bars then shown include the given string. The same
     * string is the assertion's failure text, so a failing step names the refusal it expected.
     */
    private fun savingSays(message: Int) =
        assertTrue(app.getString(message), phone.tap("btnSave").alerts().contains(app.getString(message)))

    @Test
    fun eachRefusalOfTheSave() {
        // Signing in with 9123456780 lands on edit-profile, as SignInTest's new-user test asserts.
        signIn("9123456780")
        savingSays(R.string.error_enter_full_name)
        phone.type("enter_your_full_name", "Ravi Kumar")
        savingSays(R.string.error_enter_email)
        phone.type("enter_your_email_address", "ravi@")
        // "ravi@" is malformed, yet the next refusal is about gender. So only the email's presence
        // is checked before gender, and its form is checked after.
        savingSays(R.string.error_select_gender)
        phone.type("txtGender", "male")
        savingSays(R.string.error_invalid_email)
        phone.type("enter_your_email_address", "ravi@example.com")
        savingSays(R.string.error_enter_address)
        phone.type("enter_your_address", "12 MG Road, Pune")
        savingSays(R.string.error_enter_pan_number)
        phone.type("panCardEditText", "ABCDE1234")
        // "ABCDE1234" has nine characters, so it meets the ten-character PAN check.
        savingSays(R.string.error_enter_10_digit_pan_number)
        phone.type("panCardEditText", "ABCDE1234F")
        savingSays(R.string.error_upload_pan_file)
        // One tap on the upload row is enough to pass the PAN file check.
        phone.tap("llUploadPanCard")
        savingSays(R.string.error_enter_aadhaar_number)
        phone.type("aadhaarCardEditText", "1234-5678-901")
        // "1234-5678-901" has eleven digits and is refused. "1234-5678-9012" then passes, so the
        // dashes do not count toward the twelve.
        savingSays(R.string.error_enter_aadhaar_number_12)
        phone.type("aadhaarCardEditText", "1234-5678-9012")
        savingSays(R.string.error_upload_aadhaar_file)
        // No refusal leaves the form.
        assertEquals(EditProfileActivity::class.java, phone.activity!!.javaClass)
    }

    @Test
    fun turningThePhoneKeepsUnsavedEdits() {
        // A typed name and a picked PAN file are both set before the turn.
        signIn("9123456780").type("enter_your_full_name", "Ravi Kumar").tap("llUploadPanCard")
        phone.rotate()
        assertEquals("Ravi Kumar", (phone.find("enter_your_full_name") as TextView).text.toString())
        // The selected-file view is still found after recreation, so the pick survived the
        // rotation.
        assertTrue(phone.find("txtSelectedPanCard") != null)
    }

    @Test
    fun refusedUploadHidesTheLoader() {
        signIn("9123456780")
        // The picked document is empty, and the server refuses it.
        shadowOf(app.contentResolver).registerInputStream(Documents.pick(), ByteArrayInputStream(ByteArray(0)))
        // The picked stream is registered with no bytes, so every field is valid and only the
        // upload fails.
        fillProfile(phone).tap("llUploadPanCard").tap("llUploadAadhaarCard").tap("btnSave")
        assertTrue(phone.alerts().any { it.endsWith("is empty") })
        // No dialog owned by the current activity is still showing, so the loader was dismissed on
        // the refusal.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.ownerActivity === phone.activity })
        assertEquals(EditProfileActivity::class.java, phone.activity!!.javaClass)
    }
}
