/*
 * Assembles the ExploreViewModelDelegateImpl that ExploreFreeEbooksViewModelDefinition asks the
 * scope for. It wires in the explore ebook query, the online check and the coroutine provider, all
 * resolved from the Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.ExploreViewModelDelegateImpl
import co.obdedex.pinto.usecase.explore.GetEbooksExploreUseCase
import co.obdedex.pinto.usecase.network.GetIsOnlineUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExploreViewModelDelegateDefinition :
    (Scope, DefinitionParameters) -> ExploreViewModelDelegateImpl {

    /**
     * Definition parameters are ignored. Each of the three dependencies must already be registered
     * in the scope, or resolution fails.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ExploreViewModelDelegateImpl =
        ExploreViewModelDelegateImpl(
            getEbooksExploreUseCase = scope.get<GetEbooksExploreUseCase>(),
            getIsOnlineUseCase = scope.get<GetIsOnlineUseCase>(),
            coroutineProvider = scope.get<CorutineProvider>()
        )
}
