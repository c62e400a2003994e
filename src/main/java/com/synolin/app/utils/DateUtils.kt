/*
 * Date helpers on SimpleDateFormat and Calendar: reformat date strings between patterns, open a
 * date picker limited to today, count days to a date and test an 18-year age limit. The pattern
 * constants feed the two formatting methods and the picker result. Every call builds its own
 * formatter instances, so no formatter is shared between calls or threads.
 */
package com.synolin.app.utils

import android.app.Activity
import android.app.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

object DateUtils {

    val yyyy_mm_dd_T_HH_mm_ss_SSSSSS = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
    val yyyy_mm_dd = "yyyy-MM-dd"
    const val DD_MM_YYYY_SLASH = "dd/MM/yyyy"
    const val DD_MM_YYYY_DASH = "dd-MM-yyyy"
    val DD_MMM_YYYY_COMMA = "dd MMM, yyyy"

    /**
     * Both formatters use the device locale, so month names in patterns like DD_MMM_YYYY_COMMA
     * follow its language. Input not matching the input pattern makes parse throw ParseException
     * to the caller.
     */
    fun formatDateString(inputDate: String, input: String, output: String): String {
        val inputFormat = SimpleDateFormat(input, Locale.getDefault())
        val targetFormat = SimpleDateFormat(output, Locale.getDefault())
        inputFormat.parse(inputDate)?.let { date ->
            return targetFormat.format(date)
        }
        return ""
    }

    fun convertTimeFormat(inputTime: String, inputFormat: String, outputTimeFormat: String): String {
        // No locale is passed, so the default locale applies; a mismatching inputTime throws
        // ParseException from parse.
        val sdfInput = SimpleDateFormat(inputFormat)
        val sdfOutput = SimpleDateFormat(outputTimeFormat)
        val date = sdfInput.parse(inputTime)
        return sdfOutput.format(date)

    }

    fun openDatePicker(activity: Activity, onDateSelected: (String, Calendar) -> Unit) {
        // The dialog opens on today and the same instant becomes the upper limit.
        val currentDate = Calendar.getInstance()

        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            activity, { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = Calendar.getInstance().apply {
                    set(selectedYear, selectedMonth, selectedDay)
                }

                val formattedDate = SimpleDateFormat(DateUtils.yyyy_mm_dd, Locale.getDefault())
                    .format(selectedDate.time)
                onDateSelected(formattedDate, selectedDate) // Pass both the formatted date and the Calendar object

            }, year, month, day
        )

        // maxDate at the current moment keeps any future day from being picked.
        datePickerDialog.datePicker.maxDate = currentDate.timeInMillis
        datePickerDialog.show()
    }

    fun getDaysUntilNextReport(nextDate: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Both calendars are cut to midnight so the time of day cannot change the count.
        val todayCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val nextDateCal = Calendar.getInstance().apply {
            // Input not in yyyy-MM-dd makes parse throw ParseException to the caller.
            time = dateFormat.parse(nextDate) ?: return "0"
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val msDiff = nextDateCal.timeInMillis - todayCal.timeInMillis
        // Rounding absorbs 23- or 25-hour days around clock changes; three days ahead gives
        // 259,200,000 ms, then 3.0, then "3".
        val daysDiff = (msDiff / (1000f * 60 * 60 * 24)).roundToInt()

        // Past dates are clamped to "0".
        return maxOf(daysDiff, 0).toString()
    }

    fun is18YearsOrAbove(birthDate: String): Boolean {
        return try {
            // Input must be day/month/year with slashes; any parse failure yields false.
            val dobFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val dobDate = dobFormatter.parse(birthDate)

            val today = Calendar.getInstance()
            val dob = Calendar.getInstance().apply { time = dobDate }

            var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)

            // The year difference drops by one until the birthday's month and day are reached, e.g.
            // born 15/06/2006 and checked on 14/06/2024 gives 17.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                age--
            }

            age >= 18
        } catch (e: Exception) {
            false
        }
    }



}
