/*
 * Passes the view model's ebookId to getEBookFormDBUseCase and returns its CallbackResult
 * unchanged.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.ebook.EbookModel

internal suspend fun AddToWishListDialogViewModel.ebookFromDbLookup(): CallbackResult<EbookModel> =
    getEBookFormDBUseCase.execute(
        ebookId = ebookId,
    )
