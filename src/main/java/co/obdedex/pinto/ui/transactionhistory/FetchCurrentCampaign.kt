/*
 * Asks the view model's review campaign use case for the current ebook campaign and returns null
 * when no successful result comes back.
 */
package co.obdedex.pinto.ui.transactionhistory

import co.obdedex.core.base.successOr
import co.obdedex.network.model.review.ReviewCampaign

private suspend fun fetchCurrentCampaign(
    model: TransactionHistoryComposableViewModel,
): ReviewCampaign? {
    val reviewCampaignResult = model.getCurrentEbookReviewCampaignUseCase(Unit)
    // Null is the fallback, so a failed lookup never stops the caller.
    return reviewCampaignResult.successOr(null)
}
