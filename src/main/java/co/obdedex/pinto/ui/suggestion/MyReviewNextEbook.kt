/*
 * Runs getNextEbookUseCase with ebookId, or an empty string when ebookId is null.
 */
package co.obdedex.pinto.ui.suggestion

internal suspend fun AddToWishListDialogViewModel.myReviewNextEbook() =
    getNextEbookUseCase
        .execute(ebookId ?: "")
