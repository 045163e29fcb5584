/*
 * Builds an ExploreAllViewModel for Koin. The caller's single String parameter becomes categoryId,
 * and the explore delegate and the login and purchase observers are fetched with get().
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.ExploreAllViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ExploreAllViewModelDefinition: Scope.(DefinitionParameters) -> ExploreAllViewModel = { (delegateKey: String) ->
    ExploreAllViewModel(
        categoryId = delegateKey,
        exploreViewModelDelegateImpl = get(),
        observeLoggedInUseCase = get(),
        observePurchaseSuccessUseCase = get()
    )
}
