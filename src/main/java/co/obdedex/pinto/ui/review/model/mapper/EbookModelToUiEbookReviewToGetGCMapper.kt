/*
 * Converts an ebook into the model for a reviewed-for-coins item. It formats the publish date in
 * Thai style and the gold coin reward with commas. It also derives a review state from the user's
 * own review timestamps.
 */
package co.obdedex.pinto.ui.review.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.review.model.ReviewState
import co.obdedex.pinto.ui.review.model.UiEbookReviewToGetGC

class EbookModelToUiEbookReviewToGetGCMapper : Mapper<EbookModel?, UiEbookReviewToGetGC> {
    override fun map(from: EbookModel?): UiEbookReviewToGetGC {
        // A null ebook yields empty id, title and cover, "-" as the date, a null volume and coin
        // value, and false for every flag.
        return UiEbookReviewToGetGC(
            id = from?.id ?: "",
            title = from?.title ?: "",
            coverImageUrl = from?.coverImageUrl ?: "",
            updateAt = from?.publishedAt?.changeFormatToThaiFormat() ?: "-",
            productSetVolume = from?.productSetVol,
            earningCoin = from?.myReviewed?.reviewCampaignGoldCoin?.addComma(),
            isOwner = from?.user?.isOwner ?: false,
            isWriter = from?.isWriter ?: false,
            isEditReview = from?.reviewed ?: false,
            blockedEbook = from?.isBlocked ?: false,
            reviewState = mapReviewState(from)
        )
    }

    /**
     * Deletion is checked before update, so a review with both deletedAt and updatedAt set maps to
     * REVIEW_DELETED. No review, or neither timestamp, gives WRITER_REVIEW.
     */
    private fun mapReviewState(from: EbookModel?): ReviewState {
        return when {
            from?.myReviewed?.deletedAt != null -> ReviewState.REVIEW_DELETED
            from?.myReviewed?.updatedAt != null -> ReviewState.EDIT_REVIEW
            else -> ReviewState.WRITER_REVIEW
        }
    }

}
