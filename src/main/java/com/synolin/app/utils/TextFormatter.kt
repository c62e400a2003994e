package com.synolin.app.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object TextFormatter {
    
    /**
     * Formats text so that only digit sequences are bold and black
     * @param text The input text to format
     * @return SpannableString with bold digit sequences
     */
    fun formatWithBoldNumbers(text: String): SpannableString {
        val spannableString = SpannableString(text)
        
        // Regex pattern to match runs of digits
        val numberPattern = "\\d+".toRegex()
        // \d+ matches whole runs of digits. "1,250" gives two spans, "1" and "250", and the comma
        // stays unstyled. range.last is inclusive while setSpan's end is exclusive, hence the +1.
        // Text without digits is returned unstyled.
        val matches = numberPattern.findAll(text)
        
        // Apply bold formatting to all number matches
        matches.forEach { match ->
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            // Make numbers black color
            spannableString.setSpan(
                ForegroundColorSpan(Color.BLACK),
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        return spannableString
    }
    
}
