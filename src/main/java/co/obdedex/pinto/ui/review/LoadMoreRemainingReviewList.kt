/*
 * Requests more books awaiting review from the stored page info's end cursor, or an empty string
 * when that info or cursor is null.
 */
package co.obdedex.pinto.ui.review

import co.obdedex.core.base.Result
import co.obdedex.network.model.ebook.EbookConnection

internal suspend fun EbookReviewToGetGCComposableViewModel.loadMoreRemainingReviewList(): Result<EbookConnection> {
    return getRemainingReviewUseCase.invoke(remainingReviewPageInfo?.endCursor ?: "")
}
