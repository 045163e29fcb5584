/*
 * Returns the Category list from getExploreCategoriesUseCase with Unit input, unwrapped via
 * successOrThrow.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.explore.Category

internal suspend fun SearchViewModel.getCategoriesExplore(): List<Category> {
    return getExploreCategoriesUseCase(Unit).successOrThrow()
}
