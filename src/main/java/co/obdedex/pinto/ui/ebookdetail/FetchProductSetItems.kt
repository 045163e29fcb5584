/*
 * Queries product set items from state in eBookModel, so a null model means ebookId is passed and
 * productSetId is empty.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.network.api.type.EbookStatus
import co.obdedex.pinto.usecase.productset.GetAllProductSetItemsUseCase

/**
 * The limit is 12, and a Scheduled e-book sends an empty currentEbookId.
 */
internal suspend fun EbookDetailComposableViewModel.fetchProductSetItems() = getAllProductSetItemsUseCase(
    GetAllProductSetItemsUseCase.Params(
        limit = 12,
        currentEbookId = if (eBookModel.value?.status == EbookStatus.Scheduled) "" else ebookId,
        productSetId = eBookModel.value?.productSet?.id ?: "",
    ),
)
