/*
 * Adapts two network use cases to the delegate interface and runs both on the provider's IO
 * dispatcher. Results are unwrapped with successOr(false), so callers get plain Booleans.
 */
package co.obdedex.pinto.ui.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.network.GetIsOnlineUseCase
import co.obdedex.pinto.usecase.network.ObserveNetworkStateUseCase

import kotlin.Unit

import kotlinx.coroutines.withContext

class NetworkStateDelegateImpl(
    observeNetworkStateUseCase: ObserveNetworkStateUseCase,
    private val getIsOnlineUseCase: GetIsOnlineUseCase,
    private val coroutineProvider: CorutineProvider
) : NetworkStateDelegate {
    /**
     * Created once per instance, and asLiveData collects the upstream flow only while the LiveData
     * has active observers.
     */
    private val _networkState: LiveData<Result<Boolean>> = observeNetworkStateUseCase(
        Unit,
        coroutineProvider.io()
    ).asLiveData()

    /**
     * Each read of this getter builds a new mapped LiveData over the shared source.
     */
    override val observeIsOnline: LiveData<Boolean>
        get() = _networkState.map { result -> result.successOr(false) }

    override suspend fun getIsOnline(): Boolean {
        // withContext puts only the use-case call on IO, and the unwrapping runs back on the
        // caller's context.
        return withContext(coroutineProvider.io()){ getIsOnlineUseCase.execute() }.successOr(false)
    }
}

/**
 * The name the ebook-detail view model imports this delegate by.
 */
typealias NetworkStateDelegateImp = NetworkStateDelegateImpl
