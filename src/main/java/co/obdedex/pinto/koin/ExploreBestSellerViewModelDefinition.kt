/*
 * Builds an ExploreBestSellerViewModel for Koin from one String parameter used as categoryId.
 * Unlike the All, NewEbooks and Trending definitions, it also resolves a coroutine provider.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.ExploreBestSellerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ExploreBestSellerViewModelDefinition: Scope.(DefinitionParameters) -> ExploreBestSellerViewModel = { (delegateKey: String) ->
    ExploreBestSellerViewModel(
        categoryId = delegateKey,
        exploreViewModelDelegateImpl = get(),
        observeLoggedInUseCase = get(),
        observePurchaseSuccessUseCase = get(),
        coroutineProvider = get()
    )
}
