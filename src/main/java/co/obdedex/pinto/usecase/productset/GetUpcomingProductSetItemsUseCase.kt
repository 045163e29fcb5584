/*
 * Fetches a product set's upcoming items after an optional cursor, handing the set id and cursor
 * to ProductSetRepository and returning its model unchanged.
 */
package co.obdedex.pinto.usecase.productset

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.productset.UpcomimgProductSetItemsModel
import co.obdedex.repository.repo.productset.ProductSetRepository

class GetUpcomingProductSetItemsUseCase(private val repository: ProductSetRepository) :
    UseCase<GetUpcomingProductSetItemsUseCase.Params, UpcomimgProductSetItemsModel>() {

    override suspend fun execute(parameters: Params): UpcomimgProductSetItemsModel {
        // The cursor goes first and the id second, the reverse of the field order in Params.
        return repository.getUpcomingProductSetItems(parameters.afterCursor, parameters.productSetId)
    }

    data class Params(
        val productSetId: String,
        val afterCursor: String?
    )
}
