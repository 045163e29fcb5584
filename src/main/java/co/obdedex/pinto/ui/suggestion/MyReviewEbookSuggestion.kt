/*
 * Runs getSuggestionEbookUseCase with ebookId, substituting an empty string when it is null.
 */
package co.obdedex.pinto.ui.suggestion

internal suspend fun AddToWishListDialogViewModel.myReviewEbookSuggestion() =
    getSuggestionEbookUseCase
        .execute(ebookId ?: "")
