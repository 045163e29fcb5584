/*
 * Loads the already-reviewed books; the cursor is fixed at null, so the use case always receives
 * an empty string.
 */
package co.obdedex.pinto.ui.review

import co.obdedex.core.base.Result
import co.obdedex.network.model.ebook.EbookConnection

internal suspend fun EbookReviewToGetGCComposableViewModel.fetchReviewedList(): Result<EbookConnection> {
    val endCoursor: String? = null
    return getReviewedUseCase.invoke(endCoursor ?: "")
}
