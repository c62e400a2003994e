/*
 * Saves and reads a language code under "selected_language" in the "AppLanguage" preferences file.
 * This file is separate from the "language_token" key in token_prefs, and reads fall back to "en".
 */
package com.synolin.app.storePrefs

import android.content.Context

class LanguageManager(private val context: Context) {

    companion object {
        const val LANGUAGE_KEY = "selected_language"

        val fromLanguageChange: String = "fromLanguageChange"
    }

    private val sharedPreferences = context.getSharedPreferences("AppLanguage", Context.MODE_PRIVATE)

    fun saveLanguage(languageCode: String) {
        sharedPreferences.edit().putString(LANGUAGE_KEY, languageCode).apply()
    }

    fun getLanguage(): String {
        return sharedPreferences.getString(LANGUAGE_KEY, "en") ?: "en" // Default to English
    }

    /**
     * saveLanguage accepts any string, so stored codes are not limited to these constants.
     */
    enum class Lan {
        en, hi, gu
    }
}
