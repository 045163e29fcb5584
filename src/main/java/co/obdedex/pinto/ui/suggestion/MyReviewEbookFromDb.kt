/*
 * Runs getEBookFormDBUseCase with the given model's id, ignoring the view model's own ebookId.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.network.model.ebook.EbookModel

internal suspend fun AddToWishListDialogViewModel.myReviewEbookFromDb(nextEbookModel: EbookModel) =
    getEBookFormDBUseCase
        .execute(ebookId = nextEbookModel.id)
