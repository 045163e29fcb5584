/*
 * Sends a like for one review reply, identified by its reply id, to the repository. It reduces the
 * result to a bare success or to the repository's error message.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class LikeReplyReviewUseCase(private val reviewRepository: ReviewRepository) {
    suspend fun execute(ebookReviewReplyId: String): CallbackResult<Unit> =
        when (val request = reviewRepository.likeReplyReview(ebookReviewReplyId)) {
            is CallbackResult.Success -> CallbackResult.Success(Unit)
            is CallbackResult.Error -> CallbackResult.Error(request.message)
        }
}
