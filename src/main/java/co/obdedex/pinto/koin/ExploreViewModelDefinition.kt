package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.ExploreViewModel
import co.obdedex.pinto.ui.explore.model.UiExploreFilter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers must pass five parameters in this exact order: delegateKey, filter, categoryId,
 * subCategoryId, isLoggedIn. Destructuring is positional, so swapping the two String ids compiles
 * yet mixes them up.
 */
internal val ExploreViewModelDefinition: Scope.(DefinitionParameters) -> ExploreViewModel = {
        (delegateKey: String, filter: UiExploreFilter, categoryId: String, subCategoryId: String, isLoggedIn: Boolean) ->
    ExploreViewModel(
        delegateKey = delegateKey,
        filter = filter,
        categoryId = categoryId,
        subCategoryId = subCategoryId,
        isLoggedIn = isLoggedIn,
        getExploreCategoryUseCase = get(),
        getExploreCategoriesUseCase = get(),
        networkStateDelegate = get(),
        addFreeEbookUseCase = get(),
        getEbookUseCase = get(),
        purchaseEbookWithoutPayUseCase = get(),
        coroutineProvider = get()
    )
}
