package com.synolin.app.storePrefs

import androidx.datastore.preferences.core.PreferencesKeys

object PrefKeys {
    /**
     * DataStore key that holds the balance as a string, not a number.
     */
    val balanceKey= PreferencesKeys.stringKey("BALANCE")
}
