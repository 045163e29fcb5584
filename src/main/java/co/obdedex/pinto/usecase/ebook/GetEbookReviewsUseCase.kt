/*
 * Loads an ebook's reviews from EBookRepository and reshapes them into an EbookReviewModel that
 * holds display-ready review items and page info. execute turns the raw success payload into JSON
 * and parses it back as EbookReviewList. It then hands the reviews to prepareEbookReviewList,
 * which flattens each edge's node and optional reply into an item with Thai-formatted dates and
 * defaults for missing fields.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.review.EbookReviewList
import co.obdedex.network.model.review.EbookReviewModel
import co.obdedex.network.model.review.EbookReviews
import co.obdedex.network.model.review.ReviewFilter
import co.obdedex.network.model.review.ReviewReplyModel
import co.obdedex.repository.repo.ebook.EBookRepository
import kotlin.math.roundToInt

class GetEbookReviewsUseCase(private val repository: EBookRepository) {

    suspend fun execute(
        ebookId: String, reviewFilter: ReviewFilter?
    ): CallbackResult<EbookReviewModel> {
        return when (val result = repository.getEbookReviewList(ebookId, reviewFilter)) {
            is CallbackResult.Success -> {
                // The repository payload goes through a JSON round trip so that it can be read as
                // EbookReviewList whatever its runtime type.
                val list = result.data.toJson().toClass(EbookReviewList::class.java)

                // This stays null, not an empty list, when the response has no ebookReviews block.
                val ebookReviewList =
                    list.ebookReviews?.let { ebookReviews -> prepareEbookReviewList(ebookReviews) }
                var pageInfo = list.ebookReviews?.pageInfo.toJson().toClass(PageInfoModel::class.java)

                CallbackResult.Success(
                    EbookReviewModel(
                        ebookReviewList,
                        pageInfo
                    )
                )
            }
            is CallbackResult.Error -> {
                // A not-found error counts as an empty result, so the caller gets Success with a
                // default EbookReviewModel instead of an error.
                if (result.message == "ebook_review_not_found") {
                    CallbackResult.Success(EbookReviewModel())
                } else {
                    // Every other error passes through with its message unchanged.
                    CallbackResult.Error(result.message)
                }
            }
        }
    }

    /**
     * The output keeps the order of the edges, and a null edges list gives an empty list. An edge
     * with a null node still gives an item, with null fields, zero likes and false flags.
     */
    private fun prepareEbookReviewList(reviewList: EbookReviews): List<EbookReviewItem> {
        val reviews = mutableListOf<EbookReviewItem>()
        reviewList.edges?.forEach { rate ->
            var reviewReply: ReviewReplyModel? = null
            var reviewerProfile = rate.node?.user
            // The reply model is built only when the node has a reviewReply. A missing id or
            // content becomes an empty string, and isShowReply always starts false.
            rate.node?.reviewReply?.let {
                reviewReply = ReviewReplyModel(
                    replyId = it.id ?: "",
                    profileImage = it.user?.profileImage,
                    profileName = it.user?.displayName,
                    createReplyDate = it.createdAt?.changeFormatToThaiFormat(),
                    updateReplyDate = it.updatedAt?.changeFormatToThaiFormat(),
                    replyMassage = it.content ?: "",
                    isLiked = it.liked ?: false,
                    likeCount = it.likesCount ?: 0,
                    isShowReply = false,
                    isOwner = it.user?.isOwner ?: false,
                    user = it.user
                )
            }
            // A rating of 4.5 becomes a reviewRating of 5, because roundToInt rounds halves up; 4.4
            // becomes 4.
            val ebookReviewItem = EbookReviewItem(
                id = rate.node?.id,
                profileImageURL = rate.node?.user?.profileImage,
                profileName = rate.node?.user?.displayName,
                createAt = rate.node?.createdAt?.changeFormatToThaiFormat(),
                updateAt = rate.node?.updatedAt?.changeFormatToThaiFormat(),
                reviewRating = rate.node?.rating?.roundToInt(),
                reviewMessage = rate.node?.content,
                likeCount = rate.node?.likesCount ?: 0,
                isLiked = rate.node?.liked ?: false,
                isOwner = rate.node?.isOwner ?: false,
                reviewReply = reviewReply,
                user = reviewerProfile
            )
            reviews.add(ebookReviewItem)
        }
        return reviews
    }
}
