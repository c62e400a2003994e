/*
 * Persists maintenance-notice state in the "MAINTENANCE_PREFS" file. It stores four flags
 * (dismissed, state changed, firebase state and show every time), a message and a colour string.
 * The object holds no state of its own: every call looks up the preferences through the Context it
 * is given. Writes use apply. Boolean reads default to false, so an untouched install reports that
 * the notice is not dismissed, nothing has changed and it is not shown every time.
 */
package com.synolin.app.storePrefs

import android.content.Context
import com.synolin.app.R

object MaintenancePref {

    private const val PREFS_NAME = "MAINTENANCE_PREFS"
    private const val KEY_MAINTENANCE_DISMISSED = "maintenance_dismissed"
    private const val KEY_MAINTENANCE_STATE_CHANGED = "maintenance_state_changed"
    private const val KEY_FIREBASE_STATE = "firebase_state"
    private const val KEY_MAINTENANCE_MSG = "firebase_maintenance_msg"
    private const val KEY_MAINTENANCE_COLOR = "firebase_maintenance_color"
    private const val KEY_MAINTENANCE_EVERYTIME = "firebase_maintenance_everytime"

    fun setMaintenanceDismissed(context: Context, dismissed: Boolean) {
        // getSharedPreferences returns the same cached instance for a given name within the
        // process, so repeating the lookup in each method costs little.
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(KEY_MAINTENANCE_DISMISSED, dismissed).apply()
    }

    fun isMaintenanceDismissed(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_MAINTENANCE_DISMISSED, false)
    }

    fun setMaintenanceStateChanged(context: Context, changed: Boolean) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(KEY_MAINTENANCE_STATE_CHANGED, changed).apply()
    }

    fun hasMaintenanceStateChanged(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_MAINTENANCE_STATE_CHANGED, false)
    }

    /**
     * The parameter named changed is stored as the firebase_state flag and read back by
     * isFirebaseState.
     */
    fun setFirebaseState(context: Context, changed: Boolean) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(KEY_FIREBASE_STATE, changed).apply()
    }

    fun isFirebaseState(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_FIREBASE_STATE, false)
    }

    fun saveMaintenanceMsg(context: Context, msg:String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putString(KEY_MAINTENANCE_MSG, msg).apply()
    }

    fun getMaintenanceMsg(context: Context): String? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // When no message has been saved, the text of the maintenance_msg string resource is
        // returned, so it follows the device locale.
        return prefs.getString(KEY_MAINTENANCE_MSG, context.getResources().getString(R.string.maintenance_msg))
    }

    /**
     * The parameter named msg holds the colour text; it is stored unchanged, with no format check.
     */
    fun saveMaintenanceColor(context: Context, msg:String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putString(KEY_MAINTENANCE_COLOR, msg).apply()
    }

    fun getMaintenanceColor(context: Context): String? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Defaults to the hex colour "#FAAEB6" when no colour has been saved.
        return prefs.getString(KEY_MAINTENANCE_COLOR, "#FAAEB6")
    }

    fun isEveryTimeShow(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_MAINTENANCE_EVERYTIME, false)
    }

    fun setEveryTimeShow(context: Context, changed: Boolean) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(KEY_MAINTENANCE_EVERYTIME, changed).apply()
    }
}
