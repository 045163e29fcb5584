/*
 * Fetches a product set's items after an optional cursor by passing the set id and cursor to
 * ProductSetRepository.
 */
package co.obdedex.pinto.usecase.productset

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.productset.ProductSetItemsModel
import co.obdedex.repository.repo.productset.ProductSetRepository

class GetProductSetItemsUseCase(private val repository: ProductSetRepository) :
    UseCase<GetProductSetItemsUseCase.Params, ProductSetItemsModel>() {

    override suspend fun execute(parameters: Params): ProductSetItemsModel {
        // The repository takes the cursor first and the id second, the reverse of the field order
        // in Params; a null cursor is passed through as is.
        return repository.getProductSetItems(parameters.afterCursor,parameters.productSetId)
    }

    data class Params(
        val productSetId: String,
        val afterCursor: String?
    )
}
