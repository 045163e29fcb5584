/*
 * Requests more reviewed books from the stored page info's end cursor, or an empty string when
 * either is null.
 */
package co.obdedex.pinto.ui.review

import co.obdedex.core.base.Result
import co.obdedex.network.model.ebook.EbookConnection

internal suspend fun EbookReviewToGetGCComposableViewModel.loadMoreReviewedList(): Result<EbookConnection> {
    return getReviewedUseCase.invoke(reviewedPageInfo?.endCursor ?: "")
}
