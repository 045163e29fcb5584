/*
 * Loads the books still awaiting review; the cursor is fixed at null, so the use case always
 * receives an empty string.
 */
package co.obdedex.pinto.ui.review

import co.obdedex.core.base.Result
import co.obdedex.network.model.ebook.EbookConnection

internal suspend fun EbookReviewToGetGCComposableViewModel.fetchRemainingReviewList(): Result<EbookConnection> {
    val endCoursor: String? = null
    return getRemainingReviewUseCase.invoke(endCoursor ?: "")
}
