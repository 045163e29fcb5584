/*
 * Calls getMyReview with the view model's ebookId and returns its result.
 */
package co.obdedex.pinto.ui.ebookdetail

internal suspend fun EbookDetailComposableViewModel.fetchMyReview() = getMyReview.execute(
    ebookId = ebookId,
)
