/*
 * Gives the download-location DataStore and the int key for its one stored value.
 */
package co.obdedex.core.cache

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * Declared at top level so the delegate yields a single DataStore for this file name.
 */
private val Context.downloadLocationDataStore: androidx.datastore.core.DataStore<Preferences> by preferencesDataStore(name = "download_location")

/**
 * Where downloads are stored: the ordinal of the chosen location under downloadLocationPreferenceKey.
 */
object DataStore {
    val downloadLocationPreferenceKey = intPreferencesKey("download_location")

    // Goes through applicationContext, so callers passing any context reach the same instance.
    fun getDownloadLocationDataStore(context: Context): androidx.datastore.core.DataStore<Preferences> =
        context.applicationContext.downloadLocationDataStore
}
