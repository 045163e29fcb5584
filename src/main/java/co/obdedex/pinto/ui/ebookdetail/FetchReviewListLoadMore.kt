/*
 * Uses the caller's filter and the loaded model's id, and returns null without fetching when the
 * model or its id is null.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.network.model.review.ReviewFilter

internal suspend fun EbookDetailComposableViewModel.fetchReviewListLoadMore(filter: ReviewFilter) =
    eBookModel.value?.id?.let {
        getReviewsList.execute(
            ebookId = it,
            reviewFilter = filter,
        )
    }
