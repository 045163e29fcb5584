/*
 * Forwards an edit to an ebook review, with its new rating and text, to the review repository. It
 * reduces the outcome to a bare success or to the repository's error message, dropping any
 * returned data.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class EditReviewUseCase(
    private val reviewRepository: ReviewRepository
) {
    suspend fun execute(ebookId: String, rating: Double, review: String): CallbackResult<Unit> =
        when (val request = reviewRepository.editReview(ebookId, rating, review)) {
            is CallbackResult.Success -> CallbackResult.Success(Unit)
            is CallbackResult.Error -> CallbackResult.Error(request.message)
        }
}
