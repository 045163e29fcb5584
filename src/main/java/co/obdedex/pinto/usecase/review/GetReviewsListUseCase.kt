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
    /**
     * A null ebookReviews list gives an empty list, so callers never see null.
     */
    override suspend fun execute(parameters: List<String>): List<EbookReviewItem> =
        reviewRepository.getMultiReview(parameters).ebookReviews?.map {
            prepareMyReview(it)
        } ?: arrayListOf()

    /**
     * Ratings round half up to Int, e.g. 4.5 becomes 5; null rating stays null, while null like
     * counts become 0.
     */
    private fun prepareMyReview(myReview: MyEbookReview) =
        EbookReviewItem(
            id = myReview.id,
            avatarUrl = myReview.user?.profileImage,
            name = myReview.user?.displayName,
            createDate = myReview.createdAt?.changeFormatToThaiFormat(),
            updateDate = myReview.updatedAt?.changeFormatToThaiFormat(),
            rating = myReview.rating?.roundToInt(),
            message = myReview.content,
            likeCount = myReview.likesCount ?: 0,
            liked = myReview.liked ?: false,
            reviewReply = if (myReview.reviewReply != null) {
                // A missing reply id becomes an empty string, so an id of "" means the server sent
                // none.
                ReviewReplyModel(
                    id = myReview.reviewReply?.id ?: "",
                    name = myReview.reviewReply?.user?.displayName,
                    avatarUrl = myReview.reviewReply?.user?.profileImage,
                    message = myReview.reviewReply?.content ?: "",
                    likeCount = myReview.reviewReply?.likesCount ?: 0,
                    createDate = myReview.reviewReply?.createdAt?.changeFormatToThaiFormat(),
                    updateDate = myReview.reviewReply?.updatedAt?.changeFormatToThaiFormat(),
                    liked = myReview.reviewReply?.liked ?: false,
                    isOwner = myReview.reviewReply?.user?.isOwner ?: false
                )
            } else {
                // Reviews without a reply carry null here instead of an empty ReviewReplyModel.
                null
            }
        )
}
