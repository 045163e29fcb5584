/*
 * Builds the add/edit reply form model from a UI review item. It turns on edit mode when the
 * review already has a reply.
 */
package co.obdedex.pinto.ui.review.model

import co.obdedex.core.base.Mapper

object ReviewToAddEditReplyModel : Mapper<UiReviewItem?, UiAddEditReplyModel> {

    override fun map(from: UiReviewItem?): UiAddEditReplyModel {
        // A null item gives empty strings, a null rating and review, an empty reply and isEdit
        // false.
        return UiAddEditReplyModel(
            reviewId = from?.id ?: "",
            imageUrl = from?.profileImageURL ?: "",
            reviewerName = from?.profileName ?: "",
            publicDate = from?.createAt ?: "",
            rating = from?.reviewRating,
            review = from?.reviewMessage,
            reply = from?.reviewReply?.replyMassage ?: "",
            isEdit = from?.reviewReply != null,
        )
    }
}
