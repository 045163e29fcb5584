/*
 * Loads the first page of upcoming items for the given product set model, returning null when the
 * use case fails.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOr
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.productset.UpcomimgProductSetItemsModel
import co.obdedex.pinto.usecase.productset.GetUpcomingProductSetItemsUseCase

internal suspend fun fetchUpcomingProductSetItems(
    productSetResult: ProductSetModel,
    viewModel: ProductSetComposableViewModel
): UpcomimgProductSetItemsModel? {
    // The cursor is fixed to null, unlike the load-more variant, which passes the stored upcoming
    // end cursor; a missing set id is sent as an empty string.
    val params = GetUpcomingProductSetItemsUseCase.Params(
        productSetId = productSetResult.id ?: "",
        afterCursor = null
    )
    return viewModel.getUpcomingProductSetItemsUseCase(params).successOr(null)
}
