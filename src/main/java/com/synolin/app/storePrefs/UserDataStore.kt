/*
 * Keeps the signed-in user's data in two stores: a Preferences DataStore holding a login flag and
 * the user serialized to JSON with Gson, and a SharedPreferences file holding a cached login flag
 * and user id that can be read without suspending. saveUserData writes the flag and then the JSON,
 * and the flow readers decode that JSON back into User. removeAllValues clears only the DataStore
 * and the in-memory session string; the SharedPreferences cache changes only through its own
 * setters.
 */
package com.synolin.app.storePrefs

import android.content.Context
import androidx.core.content.edit
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.synolin.app.model.auth.verify.User
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object UserDataStore {
    private const val PREFERENCES_DATA_STORE_NAME = "loan_preferences"
    private const val WEBVIEW_SAFE_PREFS = "webview_safe_prefs"
    private const val CACHED_IS_LOGGED_IN = "cached_is_logged_in"
    /**
     * Reading this before updateUserSessionData or removeAllValues assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userSessionData : String
    /**
     * The delegate gives one DataStore instance per process for this file name, shared by every
     * Context passed in.
     */
    private val Context.dataStore by preferencesDataStore(name = PREFERENCES_DATA_STORE_NAME)

    private val userModelKey = stringPreferencesKey("USER_MODEL")
    private val gson = Gson()

    fun updateUserSessionData(userData: String){
        userSessionData = userData
    }

    suspend fun <T> saveValue(key: Preferences.Key<T>, value: T, context: Context) {
        context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    // Read errors from disk fall back to empty preferences; anything else is rethrown
    private fun <T> getValueFlow(key: Preferences.Key<T>, context: Context): Flow<T?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                // Emitting empty preferences makes every key read as null, so readers see no user
                // instead of an error.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[key]
        }

    /**
     * This flow has no catch, so an IOException while reading reaches the collector.
     */
    fun isLoggedInFlow(context: Context): Flow<Boolean> = context.dataStore.data
        .map { preferences ->
            preferences[isLoginKey] ?: false // Default to false if not found
        }

    fun userIdFlow(context: Context): Flow<Int?> {
        return UserDataStore.getUserDateFlow(context).map { userModel ->
            userModel?.id
        }
    }

    val isLoginKey = booleanPreferencesKey("IS_LOGIN")

    fun getUserModelFlow(context: Context): Flow<String?> = getValueFlow(userModelKey, context)

    suspend fun saveUserData(user: User, context: Context) {
        // These are two separate edit transactions, so if the second fails, IS_LOGIN stays true
        // while USER_MODEL keeps its earlier value or stays absent.
        saveValue(isLoginKey, true, context)
        val userModelJson = gson.toJson(user)
        saveValue(userModelKey, userModelJson, context)
    }

    fun getUserDateFlow(context: Context): Flow<User?> {
        return getValueFlow(userModelKey, context).map { userModelJson ->
            userModelJson?.let { gson.fromJson(it, User::class.java) }
        }
    }

    /**
     * first() reads the value stored now and then cancels collection; it returns null when no user
     * JSON is stored.
     */
    suspend fun getUserDateModel(context: Context) : User? {
        return getValueFlow(userModelKey, context)
            .map {
                it?.let { gson.fromJson(it, User::class.java) }
            }.first()
    }

    suspend fun removeAllValues(context: Context) {
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
        userSessionData = ""
    }

    fun isNeedToUpdated(user: User?): Boolean {
        // Returns false only when name, panNumber and aadhaarNumber are all non-null and
        // non-empty; for example, a name of "A" with an empty panNumber gives true, and so does a
        // null user.
        return if(user?.name?.isNotEmpty() == true && user?.panNumber?.isNotEmpty() == true && user?.aadhaarNumber?.isNotEmpty() == true){
            false
        }else{
            true
        }
    }

    // Cached login state methods
    fun getCachedLoginState(context: Context?): Boolean {
        // A null context or a missing entry both give false.
        return context?.getSharedPreferences(WEBVIEW_SAFE_PREFS, Context.MODE_PRIVATE)?.getBoolean(CACHED_IS_LOGGED_IN, false) ?: false
    }

    fun setCachedLoginState(context: Context?, value: Boolean) {
        context?.getSharedPreferences(WEBVIEW_SAFE_PREFS, Context.MODE_PRIVATE)?.edit {
            putBoolean(CACHED_IS_LOGGED_IN, value)
        }
    }

    private const val CACHED_USER_ID = "cached_user_id"

    fun getCachedUserId(context: Context?): Int? {
        // -1 marks the absent value, so a stored id of -1 also reads as null, as does a null
        // context.
        val id = context?.getSharedPreferences(WEBVIEW_SAFE_PREFS, Context.MODE_PRIVATE)?.getInt(CACHED_USER_ID, -1) ?: -1
        return if (id == -1) null else id
    }

    fun setCachedUserId(context: Context?, value: Int) {
        context?.getSharedPreferences(WEBVIEW_SAFE_PREFS, Context.MODE_PRIVATE)?.edit {
            putInt(CACHED_USER_ID, value)
        }
    }
}
