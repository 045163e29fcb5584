/*
 * Updates the text of a reply on the review identified by ebookReviewId through ReviewRepository.
 * Any successful payload is replaced by Unit, and an error is rebuilt with only its message.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class EditReviewReplyUseCase(
    private val reviewRepository: ReviewRepository
) {

    suspend fun execute(
        ebookReviewId: String,
        review: String
    ): CallbackResult<Unit> {
        return when (val result = reviewRepository.editReviewReply(ebookReviewId = ebookReviewId, review = review)) {
            is CallbackResult.Success -> {
                return CallbackResult.Success(Unit)
            }
            is CallbackResult.Error -> {
                return CallbackResult.Error(result.message)
            }
        }
    }
}
