/*
 * Fetches reviews for ebookId with whatever filter reviewFilter currently holds.
 */
package co.obdedex.pinto.ui.ebookdetail

internal suspend fun EbookDetailComposableViewModel.fetchReviewList() = getReviewsList.execute(
    ebookId = ebookId,
    reviewFilter = reviewFilter.value,
)
