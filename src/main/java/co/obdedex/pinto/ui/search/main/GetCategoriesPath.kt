package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOr
import co.obdedex.network.model.explore.Category
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink

/**
 * Retrieves the category for the current search link.
 *
 * The function gets the current search link, takes its category id,
 * and then fetches the category from the [getExploreCategoryUseCase].
 *
 * @return The [Category] if successfully retrieved, or null otherwise.
 */
internal suspend fun SearchViewModel.getCategoriesPath(): Category? {
    // A missing link yields a null id, which is still passed to the use case. The cast throws if
    // the value is another non-null type.
    val searchLink = searchLink.value as UiFeedItemSearchLink?
    val categoryName = searchLink?.categoryId
    // Failure is swallowed and reported as null.
    return getExploreCategoryUseCase(categoryName).successOr(null)
}
