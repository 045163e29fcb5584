/*
 * Runs getEbookUseCase with ebookId, passing an empty string when ebookId is null.
 */
package co.obdedex.pinto.ui.suggestion

internal suspend fun AddToWishListDialogViewModel.myReviewEbook() =
    getEbookUseCase
        .execute(ebookId ?: "")
