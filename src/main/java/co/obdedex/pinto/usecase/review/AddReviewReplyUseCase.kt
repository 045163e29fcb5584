/*
 * Posts a reply to the review identified by ebookReviewId through ReviewRepository. The outcome
 * becomes a CallbackResult: success carries Unit, and an error is rebuilt with only its message.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class AddReviewReplyUseCase(
    private val reviewRepository: ReviewRepository
) {

    suspend fun execute(
        ebookReviewId: String,
        review: String
    ): CallbackResult<Unit> {
        // Any data the repository returns on success is dropped here.
        return when (val result = reviewRepository.addReviewReply(ebookReviewId = ebookReviewId, review = review)) {
            is CallbackResult.Success -> {
                return CallbackResult.Success(Unit)
            }
            is CallbackResult.Error -> {
                return CallbackResult.Error(result.message)
            }
        }
    }
}
