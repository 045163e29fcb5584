/*
 * Builds a LoadingContentViewModel whose only dependency is the network state delegate resolved
 * from the Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.view.viewmodel.LoadingContentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadingContentViewModelDefinition :
    (Scope, DefinitionParameters) -> LoadingContentViewModel {

    /**
     * NetworkStateDelegateDefinition describes how such a delegate is constructed.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): LoadingContentViewModel =
        LoadingContentViewModel(
            networkStateDelegateImpl = scope.get<NetworkStateDelegateImpl>()
        )
}
