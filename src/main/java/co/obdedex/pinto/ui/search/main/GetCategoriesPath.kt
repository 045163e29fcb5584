package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOr
import co.obdedex.network.model.explore.Category

/**
 * Retrieves the category for the current search link.
 *
 * The function gets the current search link, takes its category id,
 * and then fetches the category from the [getExploreCategoryUseCase].
 *
 * @return The [Category] if successfully retrieved, or null otherwise.
 */
internal suspend fun SearchViewModel.getCategoriesPath(): Category? {
    // A missing link yields a null id, which is still passed to the use case.
    val searchLink = searchLink.value
    val categoryName = searchLink?.categoryId
    // Failure is swallowed and reported as null.
    return getExploreCategoryUseCase(categoryName).successOr(null)
}
