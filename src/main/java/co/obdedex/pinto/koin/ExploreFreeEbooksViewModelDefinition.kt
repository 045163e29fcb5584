/*
 * Creates the free-ebooks explore view model. Its category id comes from the caller's injection
 * parameters. The shared explore delegate and the login and purchase-success observers come from
 * the Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.ExploreFreeEbooksViewModel
import co.obdedex.pinto.ui.explore.ExploreViewModelDelegateImpl
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExploreFreeEbooksViewModelDefinition : (Scope, DefinitionParameters) -> ExploreFreeEbooksViewModel {
    /**
     * The first definition parameter must be a String category id. A request for this view model
     * without it, or with another type at index 0, makes the parameter lookup fail.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ExploreFreeEbooksViewModel =
        ExploreFreeEbooksViewModel(
            categoryId = p.elementAt<String>(0, String::class),
            exploreViewModelDelegateImpl = scope.get<ExploreViewModelDelegateImpl>(),
            observeLoggedInUseCase = scope.get<ObserveLoggedInUseCase>(),
            observePurchaseSuccessUseCase = scope.get<ObservePurchaseSuccessUseCase>()
        )
}
