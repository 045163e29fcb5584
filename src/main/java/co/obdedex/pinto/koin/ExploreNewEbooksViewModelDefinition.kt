/*
 * Builds an ExploreNewEbooksViewModel for Koin. The first definition parameter, read by position
 * as a String, becomes categoryId, and the other three dependencies come from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.ExploreNewEbooksViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ExploreNewEbooksViewModelDefinition: Scope.(DefinitionParameters) -> ExploreNewEbooksViewModel = { (delegateKey: String) ->
    ExploreNewEbooksViewModel(
        categoryId = delegateKey,
        exploreViewModelDelegateImpl = get(),
        observeLoggedInUseCase = get(),
        observePurchaseSuccessUseCase = get()
    )
}
