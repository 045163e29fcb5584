/*
 * Loads the next page of upcoming items after the stored upcoming end cursor, returning null on
 * failure.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOr
import co.obdedex.network.model.productset.UpcomimgProductSetItemsModel
import co.obdedex.pinto.usecase.productset.GetUpcomingProductSetItemsUseCase

internal suspend fun fetchUpcomingProductSetItemsLoadmore(
    viewModel: ProductSetComposableViewModel
): UpcomimgProductSetItemsModel? {
    // The set id comes from viewModel.productSet rather than a passed model, so that must already
    // be set.
    val params = GetUpcomingProductSetItemsUseCase.Params(
        productSetId = viewModel.productSet?.id ?: "",
        afterCursor = viewModel.upcomimgPageInfo.value?.endCursor
    )
    return viewModel.getUpcomingProductSetItemsUseCase(params).successOr(null)
}
