/*
 * Builds the review header of an ebook detail page, mostly from the ebook given at construction.
 * Only the sort icon depends on the mapped review result, shown when its totalCount is nonzero.
 * The header combines review count, rating, campaign badge and whether the user may add or edit a
 * review.
 */
package co.obdedex.pinto.ui.review.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.pinto.ui.review.model.UiEbookDetailReviewHeader
import co.obdedex.pinto.ui.review.model.UiReviewState

class EbookReviewItemToUiEbookDetailReviewHeaderMapper(
    val ebookModel: EbookModel
) : Mapper<EbookReviewItem, UiEbookDetailReviewHeader> {
    override fun map(from: EbookReviewItem): UiEbookDetailReviewHeader {
        // A null or 0 rating shows "0" rather than "0.0"; otherwise one decimal is kept, e.g. 3.96
        // gives "4.0" with the default locale's separator.
        val displayRating = if (ebookModel.rating != null && ebookModel.rating != 0f)
            String.format("%.1f", ebookModel.rating)
        else "0"
        return UiEbookDetailReviewHeader(
            reviewCount = ebookModel.reviewsCount.toString(),
            isShowIconSort = from.totalCount != 0,
            rating = ebookModel.rating ?: 0f,
            ratingLabel = displayRating,
            isShowBadgeCampaign = mapCampaignState(ebookModel),
            reviewState = mapUiReviewState(from)
        )
    }

    /**
     * The badge shows only when all three hold: the campaign is enabled, the ebook is purchased
     * and the user has no review yet. A null ebook gives false.
     */
    private fun mapCampaignState(from: EbookModel?): Boolean {
        var isCampaignEnable = from?.ebookReviewCampaign?.isEnable == true
        if (isCampaignEnable) {
            /**
             * 1. buyed
             * 2. have haven't review
             * */
            isCampaignEnable = from?.purchased == true

            if (isCampaignEnable) {
                isCampaignEnable = from?.myReviewed == null
            }
        }
        return isCampaignEnable
    }

    /**
     * canReview is checked first, so an ebook with both canReview and reviewed set gives ADD.
     */
    private fun mapUiReviewState(from: EbookReviewItem): UiReviewState {
        return when {
            ebookModel.canReview -> UiReviewState.ADD
            ebookModel.reviewed -> UiReviewState.EDIT
            else -> UiReviewState.ELSE
        }
    }
}
