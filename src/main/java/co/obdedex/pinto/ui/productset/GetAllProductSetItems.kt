/*
 * Fetches a product set's items, falling back to null via successOr instead of successOrThrow.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOr
import co.obdedex.network.model.productset.ProductSetItemsModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.pinto.usecase.productset.GetProductSetItemsUseCase

internal suspend fun ProductSetComposableViewModel.getAllProductSetItems(
    productSetResult: ProductSetModel
): ProductSetItemsModel? {
    return getProductSetItemsUseCase.invoke(
        GetProductSetItemsUseCase.Params(productSetResult.id.orEmpty(), null)
    ).successOr(null)
}
