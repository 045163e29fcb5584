package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.ExploreViewModel
import co.obdedex.pinto.ui.explore.model.UiExploreFilter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers must pass five parameters in this exact order: exploreType, filter, categoryId,
 * oldPathCategory, isHideCategory. Destructuring is positional, so swapping the two String ids compiles
 * yet mixes them up.
 */
internal val ExploreViewModelDefinition: Scope.(DefinitionParameters) -> ExploreViewModel = {
        (exploreType: String?, filter: UiExploreFilter?, categoryId: String, oldPathCategory: String, isHideCategory: Boolean) ->
    ExploreViewModel(
        exploreType = exploreType,
        uiExploreFilter = filter,
        categoryId = categoryId,
        oldPathCategory = oldPathCategory,
        isHideCategory = isHideCategory,
        getExploreCategoryUseCase = get(),
        getExploreCategoriesUseCase = get(),
        networkStateDelegateImpl = get(),
        addFreeEbookToLibraryUseCase = get(),
        getEbookUseCase = get(),
        purchaseWithoutPayUseCase = get(),
        coroutineProvider = get()
    )
}
