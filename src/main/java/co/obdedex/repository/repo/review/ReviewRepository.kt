/*
 * Declares the contract for reading and changing ebook reviews and their replies: cursor-paged
 * review lists, fetching, adding, editing and deleting a review, dry runs of edits, liking reviews
 * and replies, the current review campaign and a batch lookup by review ids.
 */
package co.obdedex.repository.repo.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.api.CreateMyEbookReviewMutation
import co.obdedex.network.api.MyEbookReviewQuery
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.network.model.review.ReviewCampaign
import co.obdedex.network.model.review.ReviewListModel

/**
 * Review lists return the connection directly, while single actions wrap their outcome in
 * CallbackResult.
 */
interface ReviewRepository {
    /**
     * Both lists are paged by a cursor string and share the EbookConnection result type.
     */
    suspend fun getReviewedList(cursor: String): EbookConnection
    suspend fun getRemainingReviewList(cursor: String): EbookConnection
    suspend fun getMyReview(ebookId: String): CallbackResult<MyEbookReviewQuery.Data>
    /**
     * Edit, delete and the reply changes report only success or failure through
     * CallbackResult<Unit>, while addReview also carries the created review's mutation data.
     */
    suspend fun editReview(ebookId: String, rating: Double, review: String): CallbackResult<Unit>
    suspend fun addReview(
        ebookId: String,
        rating: Double,
        review: String
    ): CallbackResult<CreateMyEbookReviewMutation.Data>

    /**
     * The dry-run calls take the same arguments as the real edit but yield a Boolean instead of
     * applying a change.
     */
    suspend fun dryRunEditMyReview(
        ebookId: String,
        rating: Double,
        review: String
    ): CallbackResult<Boolean>

    suspend fun dryRunEditMyReviewReply(
        ebookId: String,
        review: String
    ): CallbackResult<Boolean>

    suspend fun deleteReview(ebookId: String): CallbackResult<Unit>

    /**
     * Likes are keyed by the review's own id, not the ebook id used by the add, edit and delete
     * calls above.
     */
    suspend fun likeReview(reviewId: String): CallbackResult<Unit>

    suspend fun unlikeReview(reviewId: String): CallbackResult<Unit>

    /**
     * Unlike the other single actions, the campaign is returned directly without a CallbackResult
     * wrapper.
     */
    suspend fun getCurrentEbookReviewCampaign(): ReviewCampaign

    /**
     * Reply operations target the parent by ebookReviewId, while reply likes take the reply's own
     * id.
     */
    suspend fun addReviewReply(ebookReviewId: String, review: String): CallbackResult<Unit>
    suspend fun editReviewReply(ebookReviewId: String, review: String): CallbackResult<Unit>
    suspend fun deleteReviewReply(ebookReviewId: String): CallbackResult<Unit>
    suspend fun likeReplyReview(replyReviewId: String): CallbackResult<Unit>
    suspend fun unlikeReplyReview(replyReviewId: String): CallbackResult<Unit>
    suspend fun getMultiReview(reviewIds: List<String>): ReviewListModel
}
