/*
 * Fetches several ebook reviews at once, keyed by the given strings, and maps each MyEbookReview
 * into an EbookReviewItem for display. The repository result's ebookReviews list is mapped in
 * order, and a null list yields an empty list rather than an error. The mapping matches
 * GetMyReviewUseCase, but it also carries the review's isOwner flag and the reply's id.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.review.MyEbookReview
import co.obdedex.network.model.review.ReviewReplyModel
import co.obdedex.repository.repo.review.ReviewRepository
import kotlin.math.roundToInt

class GetReviewsListUseCase(
    private val reviewRepository: ReviewRepository
) : UseCase<List<String>, List<EbookReviewItem>>() {
    override suspend fun execute(parameters: List<String>): List<EbookReviewItem> =
        reviewRepository.getMultiReview(parameters).ebookReviews?.map {
            prepareMyReview(it)
        } ?: arrayListOf()

    /**
     * Ratings round to the nearest whole number, so 2.5 becomes 3. Absent counts and flags fall
     * back to 0 and false, and a null review isOwner becomes false.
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
            isOwner = myReview.isOwner ?: false,
            reviewReply = if (myReview.reviewReply != null) {
                // Only this mapper fills replyId, and it defaults to an empty string when the
                // reply has no id. Reply text also defaults to empty.
                ReviewReplyModel(
                    replyId = myReview.reviewReply?.id ?: "",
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
