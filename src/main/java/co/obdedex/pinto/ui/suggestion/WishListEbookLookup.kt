/*
 * Fetches the ebook for ebookId, sending an empty id when it is null, and unwraps the result with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookModel

internal suspend fun AddToWishListDialogViewModel.wishListEbookLookup(): EbookModel =
    getEbookUseCase.execute(
        ebookId = ebookId.orEmpty(),
    ).successOrThrow()
