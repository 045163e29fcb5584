/*
 * Removes a like from a review reply through the review repository, passing the reply id as
 * replyReviewId and returning the outcome with no payload.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class UnlikeReplyReviewUseCase(
    private val reviewRepository: ReviewRepository
) {
    suspend fun execute(ebookReviewReplyId: String):CallbackResult<Unit> {
        // An Error keeps the repository's message, and a Success is rebuilt carrying Unit.
        return when(val result: CallbackResult<Unit> = reviewRepository.unlikeReplyReview(replyReviewId = ebookReviewReplyId)) {
            is CallbackResult.Success -> CallbackResult.Success(Unit)
            is CallbackResult.Error -> CallbackResult.Error(result.message)
        }
    }
}
