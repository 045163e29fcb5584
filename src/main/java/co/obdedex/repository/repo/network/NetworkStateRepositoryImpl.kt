/*
 * Passes both online checks straight to the injected NetworkStateUtils, so any connectivity logic
 * and its tests belong there.
 */
package co.obdedex.repository.repo.network

import co.obdedex.core.utils.NetworkStateUtils
import kotlinx.coroutines.flow.Flow

class NetworkStateRepositoryImpl(
    private val networkStateUtils: NetworkStateUtils
) : NetworkStateRepository {

    override fun observeIsOnline(): Flow<Boolean> {
        return networkStateUtils.observeIsConnected()
    }

    override fun isOnline(): Boolean {
        return networkStateUtils.isConnected()
    }
}
