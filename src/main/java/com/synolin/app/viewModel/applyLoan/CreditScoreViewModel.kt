/*
 * Fetches a credit report for the id held in cibiId and exposes its parts as LiveData for a screen
 * to observe. getCibilReport checks connectivity, raises loading, calls the repository on the IO
 * dispatcher, then switches to Main to parse the JSON with Gson. A body status of 200 sends the
 * report details through updateData, updatePaymentHistory and updateCreditUtilization in that
 * order; any other status or failure goes to alert. Percentage strings become floats mapped to
 * colour bands by scoreFormat and scoreCredit, which share thresholds but run the colours in
 * opposite order. Two label builders style text from fixed numbers and string resources,
 * independent of the fetched report.
 */
package com.synolin.app.viewModel.applyLoan

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.CreditUtilisationStyle
import com.synolin.app.model.cibil.report.CibilReportRes
import com.synolin.app.model.cibil.report.CreditUtilization
import com.synolin.app.model.cibil.report.PaymentHistory
import com.synolin.app.model.cibil.report.ReportDetails
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.NetworkUtil
import com.synolin.app.utils.TextFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditScoreViewModel(
    private val context: Context,
    private val repository: MainRepository
) : ViewModel() {
    private val tag: String = "CreditScoreViewModel"

    /**
     * Carries user-facing error text: the no-connection string, a non-200 response message, or a
     * failure or exception message.
     */
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> get() = _alert

    /**
     * True from just before the request is launched until its finally block runs.
     */
    var loading = MutableLiveData(false)
    /**
     * Must hold the report id before getCibilReport is called, since its current value is what
     * gets sent.
     */
    var cibiId = MutableLiveData<String>()
    var cibiScore = MutableLiveData("0")
    var daysLeft = MutableLiveData("0")
    private var _cibilData = MutableLiveData<ReportDetails>()
    val cibilData: LiveData<ReportDetails> get() = _cibilData


    var topMessage = MutableLiveData<String>()
    var historyStatus = MutableLiveData<String>()
    var creditUtilizationStatus = MutableLiveData<String>()

    private val _loanAccountMsg = MutableLiveData<CharSequence>()
    val loanAccountMsg: LiveData<CharSequence> = _loanAccountMsg

    private val _creditHistoryMsg = MutableLiveData<CharSequence>()
    val creditHistoryMsg: LiveData<CharSequence> = _creditHistoryMsg

    private var _paymentHistoryPro = MutableLiveData<CreditUtilisationStyle>()
    val paymentHistoryPro: LiveData<CreditUtilisationStyle> get() = _paymentHistoryPro

    private var _creditProgress = MutableLiveData<CreditUtilisationStyle>()
    val creditProgress: LiveData<CreditUtilisationStyle> get() = _creditProgress


    /**
     * Formats credit_history_text with 19 and 6, then makes each number bold and black.
     */
    fun getFormatedHistoryCreditLbl(): SpannableString {
        val number1 = 19
        val number2 = 6

        val fullText = context.getString(R.string.credit_history_text, number1, number2)

        // Create SpannableString
        val spannable = SpannableString(fullText)

        // Apply bold styling to number1
        val number1Str = number1.toString()
        // Spans go on the first occurrence of the digits in the formatted text, so with "19" found
        // at index 10 the span covers 10 to 12.
        val number1Start = fullText.indexOf(number1Str)
        val number1End = number1Start + number1Str.length
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), number1Start, number1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context, R.color.black
                )
            ),
            number1Start,
            number1End,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply bold styling to number2
        val number2Str = number2.toString()
        // The search starts from the beginning, so any "6" appearing earlier than the placeholder
        // would receive the styling instead.
        val number2Start = fullText.indexOf(number2Str)
        val number2End = number2Start + number2Str.length
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), number2Start, number2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context, R.color.black
                )
            ),
            number2Start,
            number2End,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Formats loan_account_text with 9 and the localized "average" word, making the number bold
     * black and colouring the word with step2.
     */
    fun getLoanAccountLbl(): SpannableString {
        val number1 = 9
        val number2 = context.resources.getString(R.string.average)

        val fullText = context.getString(R.string.loan_account_text, number1, number2)

        // Create SpannableString
        val spannable = SpannableString(fullText)

        // Apply bold black styling to number1
        val number1Str = number1.toString()
        val number1Start = fullText.indexOf(number1Str)

        // Make sure number1Str was found in the text
        if (number1Start >= 0) {
            val number1End = number1Start + number1Str.length

            // Locate number2 in the text
            val number2Start = fullText.indexOf(number2)

            // Both parts are styled only when both are found; if the word is missing, the number
            // stays unstyled too.
            if (number2Start >= 0) {
                val number2End = number2Start + number2.length

                // Ensure indices are within range
                if (number1Start >= 0 && number1Start < fullText.length && number1End <= fullText.length) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        number1Start,
                        number1End,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.black
                            )
                        ),
                        number1Start,
                        number1End,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Apply color to number2
                // Ensure indices are within range
                if (number2Start >= 0 && number2Start < fullText.length && number2End <= fullText.length) {
                    // Normal weight is set on the word, so only its colour stands out from the
                    // surrounding text.
                    spannable.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        number2Start,
                        number2End,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.step2
                            )
                        ),
                        number2Start,
                        number2End,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spannable
    }

    /**
     * Starts the report request; results arrive through the LiveData fields rather than a return
     * value.
     */
    fun getCibilReport() {
        // This check runs before loading is raised, so an offline call leaves loading untouched.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.getCibilReport(cibiId.value.toString())

                // Parsing and the update helpers run on Main because they assign LiveData with
                // setValue, which needs the main thread.
                withContext(Dispatchers.Main) {
                    result.onSuccess { jsonString ->
                        // Parse the raw JSON into CibilReportRes with Gson
                        val creditReportRes = Gson().fromJson(jsonString, CibilReportRes::class.java)

                        // This is the status code inside the response body, separate from whether
                        // the repository call itself succeeded.
                        if (creditReportRes.statusCode == 200) {
                            updateData(creditReportRes.data?.reportDetails)
                            updatePaymentHistory(creditReportRes.data?.reportDetails?.paymentHistory)
                            updateCreditUtilization(creditReportRes.data?.reportDetails?.creditUtilization)
                        } else {
                            _alert.postValue(creditReportRes.message)
                        }
                    }.onFailure { exception ->
                        Log.e(tag, "failed : ${exception.message ?: "Failed to get data"}")
                        _alert.postValue(exception.message ?: "Failed to get data")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
                _alert.postValue(e.message ?: "Failed to get data")
            } finally {
                // Runs on success, error status and exception alike, so the spinner is always
                // cleared.
                loading.postValue(false)
            }
        }
    }

    /**
     * cibilData is replaced only by a non-null report, while topMessage is set on every call.
     */
    private fun updateData(reportDetails: ReportDetails?) {
        reportDetails?.let { _cibilData.value = it }
        topMessage.value =
            context.getString(R.string.your_score_excellent, reportDetails?.paymentHistory?.message)

        setCreditHistory(reportDetails?.creditHistory?.message)
        setLoanAccountMsg(reportDetails?.loanAccounts?.message)
    }

    /**
     * A null message leaves the previous label in place.
     */
    private fun setLoanAccountMsg(message: String?) {
        message?.let {
            _loanAccountMsg.value = TextFormatter.formatWithBoldNumbers(it)
        }
    }

    /**
     * Same rule as setLoanAccountMsg: a null message keeps the earlier value.
     */
    private fun setCreditHistory(message: String?) {
        message?.let {
            _creditHistoryMsg.value = TextFormatter.formatWithBoldNumbers(it)
        }
    }

    /**
     * Sets the status text first, then parses the value; for "85%" the "%" is stripped, 85f is
     * parsed and scoreFormat picks step4.
     */
    private fun updatePaymentHistory(paymentHistory: PaymentHistory?) {
        try {
            historyStatus.value = paymentHistory?.message
            // A null paymentHistory turns into the text "null", which toFloat rejects. The catch
            // then keeps the previous progress while historyStatus has already changed.
            val progress = paymentHistory?.value.toString().replace("%", "").toFloat()
            _paymentHistoryPro.postValue(scoreFormat(progress))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bands are inclusive upper bounds: 25 gives step1, 25.5 gives step2, 60 gives step3 and 80
     * gives step4.
     */
    private fun scoreFormat(score: Float): CreditUtilisationStyle {
        return when {
            score <= 25f -> {
                CreditUtilisationStyle(score, colorRes = R.color.step1)
            }

            score <= 50 -> {
                CreditUtilisationStyle(score, colorRes = R.color.step2)
            }

            score <= 75 -> {
                CreditUtilisationStyle(score, colorRes = R.color.step3)
            }

            else -> {
                CreditUtilisationStyle(score, colorRes = R.color.step4)
            }
        }
    }

    /**
     * Parses the utilisation percentage the same way as updatePaymentHistory and has the same
     * behaviour when the value is null or not a number.
     */
    private fun updateCreditUtilization(creditUtilization: CreditUtilization?) {
        try {
            creditUtilizationStatus.value = creditUtilization?.message
            val progress = creditUtilization?.value.toString().replace("%", "").toFloat()
            _creditProgress.postValue(scoreCredit(progress))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same bands as scoreFormat with the colours reversed, so 20 gives step4 and 90 gives
     * step1, giving low utilisation the colour that a high payment score gets.
     */
    private fun scoreCredit(score: Float): CreditUtilisationStyle {
        return when {
            score <= 25f -> {
                CreditUtilisationStyle(score, colorRes = R.color.step4)
            }

            score <= 50 -> {
                CreditUtilisationStyle(score, colorRes = R.color.step3)
            }

            score <= 75 -> {
                CreditUtilisationStyle(score, colorRes = R.color.step2)
            }

            else -> {
                CreditUtilisationStyle(score, colorRes = R.color.step1)
            }
        }
    }
}
