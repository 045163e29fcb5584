/*
 * Fetches the next page of a product set's items, resuming after the end cursor of the view
 * model's current page info, and returns null when the use case fails.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOr
import co.obdedex.network.model.productset.ProductSetItemsModel
import co.obdedex.pinto.usecase.productset.GetProductSetItemsUseCase

internal suspend fun fetchAllProductSetItems(
    viewModel: ProductSetComposableViewModel
): ProductSetItemsModel? {
    val params = GetProductSetItemsUseCase.Params(
        productSetId = viewModel.productSetId,
        afterCursor = viewModel.pageInfo.value?.endCursor
    )
    return viewModel.getProductSetItemsUseCase(params).successOr(null)
}
