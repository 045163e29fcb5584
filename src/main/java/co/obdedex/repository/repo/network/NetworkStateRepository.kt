/*
 * Exposes whether the device is online, as a stream and snapshot.
 */
package co.obdedex.repository.repo.network

import kotlinx.coroutines.flow.Flow

interface NetworkStateRepository {
    fun observeIsOnline(): Flow<Boolean>

    fun isOnline(): Boolean
}
