/*
 * Deletes a review by ebook id, not by review id as the reply use cases do. The repository outcome
 * maps to a CallbackResult carrying Unit on success or just the error message.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class DeleteReviewUseCase(
    private val reviewRepository: ReviewRepository
) {

    suspend fun execute(ebookId: String): CallbackResult<Unit> {
        return when (val result = reviewRepository.deleteReview(ebookId)) {
            is CallbackResult.Success -> {
                return CallbackResult.Success(Unit)
            }
            is CallbackResult.Error -> {
                return CallbackResult.Error(result.message)
            }
        }
    }
}
