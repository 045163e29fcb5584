/*
 * Turns each DataStore Preferences snapshot into one DownloadLocation and passes it to the wrapped
 * downstream collector.
 */
package co.obdedex.pinto.manager.storage

import androidx.datastore.preferences.core.Preferences
import co.obdedex.core.cache.DataStore
import co.obdedex.pinto.ui.library.model.DownloadLocation
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadLocationCollector(private val collector: FlowCollector<DownloadLocation>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The preference stores an enum ordinal, and a missing key yields 0, the first
        // DownloadLocation constant.
        val index = value[DataStore.downloadLocationPreferenceKey] ?: 0
        // A stored 1 selects values()[1]; an index outside the enum's range throws here.
        val downloadLocation = DownloadLocation.values()[index]
        collector.emit(downloadLocation)
    }
}
