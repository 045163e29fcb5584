/*
 * Runs getMyReview with ebookId, falling back to an empty string when it is null.
 */
package co.obdedex.pinto.ui.suggestion

internal suspend fun AddToWishListDialogViewModel.myReviewResult() =
    getMyReview
        .execute(ebookId ?: "")
