/*
 * Reads the current online state once, synchronously, and wraps it in CallbackResult.Success; no
 * failure result is produced here.
 */
package co.obdedex.pinto.usecase.network

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.network.NetworkStateRepository

class GetIsOnlineUseCase(
        private val networkStateRepository: NetworkStateRepository
) {
    fun execute(): CallbackResult<Boolean> {
        return CallbackResult.Success(networkStateRepository.isOnline())
    }
}
