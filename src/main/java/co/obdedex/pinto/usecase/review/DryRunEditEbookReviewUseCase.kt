/*
 * Runs the repository's dry-run check for editing the user's own review of an ebook with a new
 * rating and text. It returns the repository's Boolean as is, or an error holding its message.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class DryRunEditEbookReviewUseCase(
    private val reviewRepository: ReviewRepository
) {

    suspend fun execute(
        ebookId: String,
        rating: Double,
        review: String
    ): CallbackResult<Boolean> {
        // Passed positionally, so ebookId, rating and review must stay in the order
        // dryRunEditMyReview declares.
        return when(val result = reviewRepository.dryRunEditMyReview(ebookId, rating, review)) {
            is CallbackResult.Success -> {
                return CallbackResult.Success(result.data)
            }
            is CallbackResult.Error -> {
                return CallbackResult.Error(result.message)
            }
        }
    }
}
