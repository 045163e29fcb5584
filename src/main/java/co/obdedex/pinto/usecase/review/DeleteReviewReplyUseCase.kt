/*
 * Asks ReviewRepository to delete the reply on the review identified by ebookReviewId. The outcome
 * becomes a CallbackResult whose success carries Unit and whose error keeps only the message.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class DeleteReviewReplyUseCase(
    private val reviewRepository: ReviewRepository
) {

    suspend fun execute(
        ebookReviewId: String
    ): CallbackResult<Unit> {
        return when (val result = reviewRepository.deleteReviewReply(ebookReviewId = ebookReviewId)) {
            is CallbackResult.Success -> {
                return CallbackResult.Success(Unit)
            }
            is CallbackResult.Error -> {
                return CallbackResult.Error(result.message)
            }
        }
    }
}
