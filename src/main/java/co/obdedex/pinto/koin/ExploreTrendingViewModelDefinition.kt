/*
 * Builds an ExploreTrendingViewModel for Koin. It maps the caller's String parameter to categoryId
 * and resolves the explore delegate and the login and purchase-success observers by type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.ExploreTrendingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ExploreTrendingViewModelDefinition: Scope.(DefinitionParameters) -> ExploreTrendingViewModel = { (delegateKey: String) ->
    ExploreTrendingViewModel(
        categoryId = delegateKey,
        exploreViewModelDelegateImpl = get(),
        observeLoggedInUseCase = get(),
        observePurchaseSuccessUseCase = get()
    )
}
