/*
 * Asks for the book after this one by volume number. A missing set id is sent as empty and a
 * missing volume as 0.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.ebook.EbookModel

internal suspend fun AddToWishListDialogViewModel.nextEbookWithItemVolLookup(ebookFromDb: EbookModel): CallbackResult<EbookModel> =
    getNextEbookWithProductSetIdWithItemVolUseCase.execute(
        productSetId = ebookFromDb.productSet?.id.orEmpty(),
        itemVol = ebookFromDb.productSetVol?:0,
    )
