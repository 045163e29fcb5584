/*
 * Builds a cold flow in which every collect subscribes to the source Preferences flow through a
 * DownloadLocationCollector, so each preference snapshot reaches the caller as one
 * DownloadLocation.
 */
package co.obdedex.pinto.manager.storage

import androidx.datastore.preferences.core.Preferences
import co.obdedex.pinto.ui.library.model.DownloadLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadLocationMapFlow(private val source: Flow<Preferences>)
    : Flow<DownloadLocation> {

    override suspend fun collect(collector: FlowCollector<DownloadLocation>) =
        source.collect(DownloadLocationCollector(collector))
}
