/*
 * Fetches the review that getMyReview returns for one ebook and turns it into a display item. The
 * raw success payload is cast to MyEbookReviewQuery.Data, re-parsed through toJson/toClass into a
 * MyEbookReview, then mapped by prepareMyReview. Dates are reformatted with
 * changeFormatToThaiFormat and the rating is rounded. Repository errors pass through by message,
 * except the not-found code.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.MyEbookReviewQuery
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.review.MyEbookReview
import co.obdedex.network.model.review.ReviewReplyModel
import co.obdedex.repository.repo.review.ReviewRepository
import kotlin.math.roundToInt

class GetMyReviewUseCase(private val reviewRepository: ReviewRepository) {
    suspend fun execute(ebookId: String): CallbackResult<EbookReviewItem> =
        when (val request = reviewRepository.getMyReview(ebookId)) {
            is CallbackResult.Success -> {
                // The cast assumes the success payload is this query's data, and any other type
                // throws ClassCastException. The JSON step converts the generated query type into
                // the network model MyEbookReview.
                val result = ((request.data as MyEbookReviewQuery.Data).myEbookReview).toJson().toClass(MyEbookReview::class.java)
                CallbackResult.Success(prepareMyReview(result))
            }
            is CallbackResult.Error -> {
                // No review yet is reported as an empty item rather than an error
                if (request.message == "ebook_review_not_found")
                    CallbackResult.Success(EbookReviewItem())
                else
                    CallbackResult.Error(request.message)
            }
        }

    /**
     * Missing optional fields fall back to defaults: like count 0 and liked false. The rating is
     * rounded to the nearest whole number with roundToInt, so 3.5 becomes 4 and 4.49 becomes 4.
     * This mapper sets neither the review's isOwner nor the reply's replyId, so both keep the
     * constructors' defaults.
     */
    private fun prepareMyReview(myReview: MyEbookReview) =
        EbookReviewItem(
            id = myReview.id,
            profileImageURL = myReview.user?.profileImage,
            profileName = myReview.user?.displayName,
            createAt = myReview.createdAt?.changeFormatToThaiFormat(),
            updateAt = myReview.updatedAt?.changeFormatToThaiFormat(),
            reviewRating = myReview.rating?.roundToInt(),
            reviewMessage = myReview.content,
            likeCount = myReview.likesCount ?: 0,
            isLiked = myReview.liked ?: false,
            reviewReply = if (myReview.reviewReply != null) {
                // Built only when a reply exists. Missing reply content becomes an empty string,
                // and the reply's isOwner comes from the reply author's user record.
                ReviewReplyModel(
                    profileName = myReview.reviewReply?.user?.displayName,
                    profileImage = myReview.reviewReply?.user?.profileImage,
                    replyMassage = myReview.reviewReply?.content ?: "",
                    likeCount = myReview.reviewReply?.likesCount ?: 0,
                    createReplyDate = myReview.reviewReply?.createdAt?.changeFormatToThaiFormat(),
                    updateReplyDate = myReview.reviewReply?.updatedAt?.changeFormatToThaiFormat(),
                    isLiked = myReview.reviewReply?.liked ?: false,
                    isOwner = myReview.reviewReply?.user?.isOwner ?: false
                )
            } else {
                null
            }
        )
}
