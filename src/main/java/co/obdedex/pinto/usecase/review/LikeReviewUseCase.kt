/*
 * Likes a review by its id through the review repository and hands back the outcome as a
 * CallbackResult that carries no payload.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class LikeReviewUseCase(
    private val reviewRepository: ReviewRepository
) {
    suspend fun execute(reviewId: String): CallbackResult<Unit> {
        return when (val result =
            reviewRepository.likeReview(reviewId = reviewId)) {
            is CallbackResult.Success -> {
                CallbackResult.Success(Unit)
            }
            is CallbackResult.Error -> {
                // The new Error passes on the repository's message unchanged.
                CallbackResult.Error(result.message)
            }
        }
    }
}
