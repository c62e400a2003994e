/*
 * Turns raw values into display text and gives one EditText a changing keyboard. Amounts are
 * formatted with DecimalFormat, and account and Aadhaar numbers are masked or grouped. Status
 * codes map to Enums.LoanStatus labels, and a score string maps to a CibilScoreState band. The
 * methods share no state; only the TextWatcher from setupPanCardKeyboard outlives its call, held
 * by the EditText.
 */
package com.synolin.app.utils

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.synolin.app.R
import com.synolin.app.model.home.cibil.CibilScoreState
import java.text.DecimalFormat
import java.util.Locale

object CommonUtils {
    fun formatIncome(amount: Double?): String {
        val decimalFormat = amount?.let {
            // A zero remainder picks the pattern without decimals, so 2500.0 prints no fraction
            // while 2500.75 keeps two fraction digits; -3.0 % 1 is -0.0, which also equals 0.0.
            val pattern = if (it % 1 == 0.0) "#,##,###" else "#,##,###.00"
            DecimalFormat(pattern).format(it)
        }
        // A null amount never reaches DecimalFormat and yields "0".
        return decimalFormat ?: "0"
    }

    fun isRemoteFile(path: String): Boolean {
        return path.startsWith("http://") || path.startsWith("https://")
    }

    fun getFileExtension(path: String): String {
        // Without a dot the "" default comes back; Locale.ROOT keeps lowercasing independent of
        // the device language, so "scan.PDF" gives "pdf".
        return path.substringAfterLast('.', "")
            .lowercase(Locale.ROOT)
    }

    fun getProfileFileName(profile: String?): String? {
        // The suffix checks are case-sensitive: ".PNG" passes but ".JPG" or ".PDF" return null.
        // Accepted paths keep only the last segment, e.g. "docs/2/photo.png" gives "photo.png".
        return if (profile.isNullOrEmpty() || (!profile.endsWith(".jpg") && !profile.endsWith(".jpeg") && !profile.endsWith(
                ".png"
            ) && !profile.endsWith(".PNG") && !profile.endsWith(".pdf"))
        ) {
            null
        } else {
            profile.substringAfterLast('/')
        }
    }

    fun formatCurrency(amount: Any): String {
        return try {
            // Unparseable strings and non-number types fall back to 0.0, so "abc" prints as zero
            // rather than failing.
            val doubleAmount = when (amount) {
                is Number -> amount.toDouble()
                is String -> amount.toDoubleOrNull() ?: 0.0
                else -> 0.0
            }

            // The "0" before the point forces a leading digit, so 0.5 gives "₹0.50".
            val formatter = DecimalFormat("₹#,##,##0.00")
            formatter.format(doubleAmount)

        } catch (e: Exception) {
            "₹0"
        }
    }


    fun getLoanStatus(status: String?): String? {
        // Matching is exact and case-sensitive; unknown codes are returned unchanged and null
        // stays null.
        return when (status) {
            "APPROVED" -> Enums.LoanStatus.APPROVED.value
            "ON_HOLD" -> Enums.LoanStatus.ON_HOLD.value
            "BANK_VERIFIED" -> Enums.LoanStatus.BANK_VERIFIED.value
            "COMPLETED" -> Enums.LoanStatus.COMPLETED.value
            "E_MANDATE_GENERATED" -> Enums.LoanStatus.E_MANDATE_GENERATED.value
            "USER_ACCEPTED" -> Enums.LoanStatus.USER_ACCEPTED.value
            "PENDING" -> Enums.LoanStatus.PENDING.value
            "REJECTED" -> Enums.LoanStatus.REJECTED.value
            "CANCELLED" -> Enums.LoanStatus.CANCELLED.value
            "UNDER_REVIEW" -> Enums.LoanStatus.UNDER_REVIEW.value
            "APPLICATION_SUBMITTED" -> Enums.LoanStatus.APPLICATION_SUBMITTED.value
            "CLOSED" -> Enums.LoanStatus.CLOSED.value
            "DISBURSED" -> Enums.LoanStatus.DISBURSED.value
            "DISBURSEMENT_APPROVED" -> Enums.LoanStatus.DISBURSEMENT_APPROVED.value
            "DISBURSEMENT_APPROVAL_PENDING" -> Enums.LoanStatus.DISBURSEMENT_APPROVAL_PENDING.value
            "AADHAR_VERIFIED" -> Enums.LoanStatus.AADHAR_VERIFIED.value
            else -> status
        }
    }

    fun updateCibilScoreState(score: String): CibilScoreState {
        Log.e("CommonUtils", "score::$score")
        // Convert String to Int
        return try {
            // Blank or non-numeric input throws here and ends as InvalidScore.
            val scoreInt = score.toInt()

            // The bands meet without gaps, negatives included: "224" is POOR with step1, "450" is
            // GOOD with step3, "675" is EXCELLENT with step4.
            when {
                scoreInt < 225 -> CibilScoreState.ScoreData("POOR", R.color.step1)
                scoreInt in 225..449 -> CibilScoreState.ScoreData("FAIR", R.color.step2)
                scoreInt in 450..674 -> CibilScoreState.ScoreData("GOOD", R.color.step3)
                scoreInt >= 675 -> CibilScoreState.ScoreData("EXCELLENT", R.color.step4)
                else -> CibilScoreState.ScoreData("INVALID", R.color.step1) // Default fallback
            }
        } catch (e: Exception) {
            CibilScoreState.InvalidScore
        }
    }

    fun formatBankAccountNumber(accountNumber: String): String {
        // Six characters would leave no middle to mask.
        if (accountNumber.length < 6) {
            return accountNumber
        }

        val firstTwoChars = accountNumber.take(2)
        val lastFourChars = accountNumber.takeLast(4)
        // A 12-character number keeps two leading and four trailing characters with six X between:
        // "123456789012" becomes "12XXXXXX9012".
        val xCount = accountNumber.length - 6
        val middleX = "X".repeat(xCount)

        return "$firstTwoChars$middleX$lastFourChars"
    }

    fun formatAadhaarNumber(aadhaarNumber: String): String {
        // Remove all non-digit characters
        val cleaned = aadhaarNumber.replace("[^0-9]".toRegex(), "")

        // Ensure the length is exactly 12
        if (cleaned.length != 12) {
            return aadhaarNumber // Return the original number if it's not 12 digits
        }

        // Format with dashes every 4 characters
        return buildString {
            // i runs 0, 4, 8, with a dash before every group but the first.
            for (i in cleaned.indices step 4) {
                if (i > 0) {
                    append("-")
                }
                append(
                    cleaned.substring(
                        i,
                        (i + 4).coerceAtMost(cleaned.length)
                    )
                )
            }
        }
    }

    fun setupPanCardKeyboard(editText: EditText) {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The length seen here already includes the new character, so the keyboard serves the
            // next one: letters while typing characters one to five, digits for six to nine,
            // letters again for the tenth; lengths above nine keep the current type.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val length = it.length
                    val currentPosition = editText.selectionStart
                    val neededInputType = when {
                        length in 0..4 -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT
                        length in 5..8 -> InputType.TYPE_CLASS_NUMBER
                        length == 9 -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT
                        else -> editText.inputType
                    }
                    // Assigning only when the type differs limits the reset to the boundaries; the
                    // caret read before the change is put back, clamped to the text length.
                    if (editText.inputType != neededInputType) {
                        editText.inputType = neededInputType
                        editText.requestFocus()
                        editText.setSelection(currentPosition.coerceAtMost(s.length))
                    }
                }
            }
        }
        editText.addTextChangedListener(textWatcher)
    }

}
