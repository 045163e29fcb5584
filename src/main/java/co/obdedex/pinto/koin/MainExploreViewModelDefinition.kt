/*
 * Builds a MainExploreViewModel for Koin with no caller parameters. Its coroutine provider and
 * both explore category use cases come from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.MainExploreViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val MainExploreViewModelDefinition: Scope.(DefinitionParameters) -> MainExploreViewModel = {
    MainExploreViewModel(
        coroutineProvider = get(),
        getExploreCategoriesUseCase = get(),
        getExploreCategoryUseCase = get()
    )
}
