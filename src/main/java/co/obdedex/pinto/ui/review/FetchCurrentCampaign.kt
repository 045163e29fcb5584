/*
 * Calls the current-campaign use case once and returns the campaign, falling back to null through
 * successOr.
 */
package co.obdedex.pinto.ui.review

import co.obdedex.core.base.successOr
import co.obdedex.network.model.review.ReviewCampaign

internal suspend fun EbookReviewToGetGCComposableViewModel.fetchCurrentCampaign(): ReviewCampaign? {
    return getCurrentEbookReviewCampaignUseCase.invoke(Unit).successOr(null)
}
