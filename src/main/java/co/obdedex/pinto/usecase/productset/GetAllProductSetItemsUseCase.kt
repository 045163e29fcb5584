/*
 * Fetches the items of one product set and unwraps the response to its list of ebook models. The
 * limit and current ebook id are optional and are passed on as they are.
 */
package co.obdedex.pinto.usecase.productset

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.repository.repo.productset.ProductSetRepository

class GetAllProductSetItemsUseCase (
    private val repository: ProductSetRepository
): UseCase<GetAllProductSetItemsUseCase.Params, List<EbookModel>?>() {
    data class Params(
        val limit: Int? = null,
        val currentEbookId: String? = null,
        val productSetId: String
    )

    override suspend fun execute(parameters: Params): List<EbookModel>? {
        val res = repository
            .getProductAllProductSetItems(
                limit = parameters.limit,
                currentEbookId = parameters.currentEbookId,
                productSetId = parameters.productSetId
            )
        /**
         * A null response gives null rather than an empty list, so callers must handle both null
         * and empty.
         */
        return res?.allProductSetItems
    }

}
