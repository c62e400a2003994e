/*
 * Declares the DataStore key under which a balance is kept as a string.
 */
package com.synolin.app.storePrefs

import androidx.datastore.preferences.core.stringPreferencesKey

object PrefKeys {
    val balanceKey= stringPreferencesKey("BALANCE")
}
