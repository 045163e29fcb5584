/*
 * Asks RemoteConfig to fetch the announcement and suspends until that call returns.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.pinto.ui.shared.remote.RemoteConfig

suspend fun fetchAnnouncement() {
    RemoteConfig.fetchAnnouncement()
}
