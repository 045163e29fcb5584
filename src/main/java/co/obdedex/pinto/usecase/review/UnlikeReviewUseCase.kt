/*
 * Removes a like from a review by id through the review repository and rebuilds its result,
 * keeping an error's message and returning Unit on success.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class UnlikeReviewUseCase(
    private val reviewRepository: ReviewRepository
) {
    suspend fun execute(reviewId: String):CallbackResult<Unit> {
        return when(val result: CallbackResult<Unit> = reviewRepository.unlikeReview(reviewId = reviewId)) {
            is CallbackResult.Success -> CallbackResult.Success(Unit)
            is CallbackResult.Error -> CallbackResult.Error(result.message)
        }
    }
}
