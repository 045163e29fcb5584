/*
 * Loads a page of product sets for a feed. Optional category, sort, cursor and user values are
 * wrapped into the GraphQL filter input. The repository's connection is then returned as it is.
 */
package co.obdedex.pinto.usecase.productset

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.ProductSetsFilter
import co.obdedex.network.api.type.ProductSetsSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.network.model.productset.ProductSetConnection
import co.obdedex.repository.repo.productset.ProductSetRepository

import com.apollographql.apollo3.api.Optional

class GetFeedItemProductSetsUseCase (
    private val productSetRepository: ProductSetRepository
): UseCase<GetFeedItemProductSetsUseCase.Params, ProductSetConnection>() {
    /**
     * Every field defaults to null, so Params() asks for the first page with no filter or sort.
     * Set afterCursor to get the page after that cursor.
     */
    data class Params(
        val categoryId: String? = null,
        val sortBy: ProductSetsSortBy? = null,
        val sortType: SortType? = null,
        val afterCursor: String? = null,
        val userID: String? = null
    )

    override suspend fun execute(parameters: Params): ProductSetConnection {
        /**
         * presentIfNotNull makes each null field Optional.Absent, so it is left out of the query
         * rather than sent as an explicit null. For example, Params(categoryId = "c1") sends only
         * categoryId.
         */
        val productSetFilter = ProductSetsFilter(
            categoryId = Optional.presentIfNotNull(parameters.categoryId),
            sortBy = Optional.presentIfNotNull(parameters.sortBy),
            sortType = Optional.presentIfNotNull(parameters.sortType),
            afterCursor = Optional.presentIfNotNull(parameters.afterCursor),
            userId = Optional.presentIfNotNull(parameters.userID)
        )
        return productSetRepository
            .getProductSets(productSetFilter)
    }
}
