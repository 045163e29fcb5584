/*
 * Asks for the book after this one by item order. A null ebook or missing fields send an empty set
 * id and order 0.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.ebook.EbookModel

internal suspend fun AddToWishListDialogViewModel.nextEbookWithItemOrderLookup(ebookFromDb: EbookModel?): CallbackResult<EbookModel> =
    getNextEbookWithProductSetIdWithItemOrderUseCase.execute(
        productSetId = ebookFromDb?.productSet?.id.orEmpty(),
        itemOrder = ebookFromDb?.productSetOrder?:0,
    )
