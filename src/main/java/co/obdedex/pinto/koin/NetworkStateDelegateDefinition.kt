/*
 * Builds the NetworkStateDelegateImpl that the loading-content and wishlist view model definitions
 * request from the scope. It combines a network state observer, an online check and the coroutine
 * provider.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.network.GetIsOnlineUseCase
import co.obdedex.pinto.usecase.network.ObserveNetworkStateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetworkStateDelegateDefinition :
    (Scope, DefinitionParameters) -> NetworkStateDelegateImpl {

    /**
     * Parameters are unused. All three collaborators must be resolvable in the scope.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): NetworkStateDelegateImpl =
        NetworkStateDelegateImpl(
            observeNetworkStateUseCase = scope.get<ObserveNetworkStateUseCase>(),
            getIsOnlineUseCase = scope.get<GetIsOnlineUseCase>(),
            coroutineProvider = scope.get<CorutineProvider>()
        )
}
