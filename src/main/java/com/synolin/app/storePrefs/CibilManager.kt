/*
 * Keeps login tokens, a language code and an API key in the "token_prefs" SharedPreferences file,
 * reached through SynoLinApp.instance. It uses the same file name and key strings as TokenManager,
 * so both classes read and write one shared store. Getters return a fixed default when a key is
 * absent, and setters commit with apply.
 */
package com.synolin.app.storePrefs

import android.content.Context
import com.synolin.app.SynoLinApp

class CibilManager {

    /**
     * SynoLinApp.instance must already be set when this class is constructed, because the
     * preferences are looked up during construction.
     */
    private val sharedPreferences = SynoLinApp.instance.getSharedPreferences("token_prefs", Context.MODE_PRIVATE)

    companion object {
        private const val ACCESS_TOKEN_KEY = "access_token"
        private const val REFRESH_TOKEN_KEY = "refresh_token"
        private const val LANGUAGE_TOKEN_KEY = "language_token"
        private const val API_KEY_TOKEN_KEY = "api_key_token"
    }

    // Function to save access and refresh tokens
    fun saveTokens(accessToken: String, refreshToken: String) {
        val editor = sharedPreferences.edit()
        editor.putString(ACCESS_TOKEN_KEY, accessToken)
        editor.putString(REFRESH_TOKEN_KEY, refreshToken)
        editor.apply()
    }

    // Function to get access token
    fun getAccessToken(): String {
        // Returns an empty string when no token has been saved, so callers must test for emptiness
        // rather than null.
        return sharedPreferences.getString(ACCESS_TOKEN_KEY, "") ?: ""
    }

    // Function to get refresh token
    fun getRefreshToken(): String {
        return sharedPreferences.getString(REFRESH_TOKEN_KEY, "") ?: ""
    }

    fun getLanguage(): String {
        return sharedPreferences.getString(LANGUAGE_TOKEN_KEY, "en") ?: "en"
    }

    fun getApiKey(): String {
        // Falls back to the literal placeholder "YOUR_API_KEY" until saveApiKey has stored a
        // value.
        return sharedPreferences.getString(API_KEY_TOKEN_KEY, "YOUR_API_KEY") ?: "YOUR_API_KEY"
    }

    fun saveLanguage(language: String) {
        val editor = sharedPreferences.edit()
        editor.putString(LANGUAGE_TOKEN_KEY, language)
        editor.apply()
    }

    fun saveApiKey(apiKey: String) {
        val editor = sharedPreferences.edit()
        editor.putString(API_KEY_TOKEN_KEY, apiKey)
        editor.apply()
    }

    // Function to clear tokens
    fun clearTokens() {
        // Only the token keys are removed, so the language code and API key survive a clear.
        sharedPreferences.edit()
            .remove(ACCESS_TOKEN_KEY)
            .remove(REFRESH_TOKEN_KEY)
            .remove(REFRESH_TOKEN_KEY)
            .apply()
    }
}
