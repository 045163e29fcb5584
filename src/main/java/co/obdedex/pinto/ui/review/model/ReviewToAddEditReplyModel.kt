package co.obdedex.pinto.ui.review.model

import co.obdedex.core.base.Mapper

/**
 * A null review yields an empty reply form with hasReply false.
 */
object ReviewToAddEditReplyModel : Mapper<UiReviewItem?, UiAddEditReplyModel> {

    override fun map(from: UiReviewItem?): UiAddEditReplyModel {
        return UiAddEditReplyModel(
            reviewId = from?.id ?: "",
            profileImageURL = from?.profileImageURL ?: "",
            profileName = from?.profileName ?: "",
            createAt = from?.createAt ?: "",
            rating = from?.reviewRating,
            reviewMessage = from?.reviewMessage,
            replyTitle = from?.reviewReply?.replyMassage ?: "",
            hasReply = from?.reviewReply != null,
        )
    }
}
