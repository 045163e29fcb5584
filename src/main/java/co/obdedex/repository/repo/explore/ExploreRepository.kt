/*
 * Contract for the explore queries: a filtered ebook listing wrapped in CallbackResult, plus a
 * single-category query and a category-list query that return query data directly.
 */
package co.obdedex.repository.repo.explore

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.api.GetCategoriesQuery
import co.obdedex.network.api.GetCategoryQuery
import co.obdedex.network.api.GetEbooksForExploreQuery
import co.obdedex.network.model.explore.EbookFilterInput

interface ExploreRepository {
    suspend fun getEbooks(filter: EbookFilterInput?): CallbackResult<GetEbooksForExploreQuery.Data>
    suspend fun getCategory(categoryId: String): GetCategoryQuery.Data
    suspend fun getCategories(): GetCategoriesQuery.Data
}
