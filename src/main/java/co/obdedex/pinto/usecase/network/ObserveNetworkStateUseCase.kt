/*
 * Turns the repository's online-state stream into the flow of results that MediatorUseCase callers
 * collect.
 */
package co.obdedex.pinto.usecase.network

import co.obdedex.core.base.MediatorUseCase
import co.obdedex.core.base.Result
import co.obdedex.repository.repo.network.NetworkStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveNetworkStateUseCase(
    private val networkStateRepository: NetworkStateRepository
) : MediatorUseCase<Unit, Boolean>() {

    override fun execute(parameters: Unit): Flow<Result<Boolean>> {
        // Each emitted Boolean becomes Result.Success; this map adds no failure case of its own.
        return networkStateRepository.observeIsOnline().map { Result.Success(it) }
    }
}
