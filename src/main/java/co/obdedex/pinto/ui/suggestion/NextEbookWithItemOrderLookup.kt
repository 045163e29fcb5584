package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.ebook.EbookModel

/**
 * Accepts a null ebook, in which case the lookup runs with an empty set id and order 0.
 */
internal suspend fun AddToWishListDialogViewModel.nextEbookWithItemOrderLookup(ebookFromDb: EbookModel?): CallbackResult<EbookModel> =
    nextEbookWithProductSetIdWithItemOrderUseCase.execute(
        productSetId = ebookFromDb?.productSet?.id.orEmpty(),
        productSetOrder = ebookFromDb?.productSetOrder?:0,
    )
