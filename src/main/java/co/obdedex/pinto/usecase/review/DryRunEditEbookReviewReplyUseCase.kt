/*
 * Runs the repository's dry-run check for editing a review reply. On success, the Boolean is
 * passed through unchanged; an error keeps only its message.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.review.ReviewRepository

class DryRunEditEbookReviewReplyUseCase(
    private val reviewRepository: ReviewRepository
) {

    suspend fun execute(
        ebookReviewId: String,
        review: String
    ): CallbackResult<Boolean> {
        // Arguments are positional here, so their order must match the parameter order of
        // dryRunEditMyReviewReply.
        return when(val result = reviewRepository.dryRunEditMyReviewReply(ebookReviewId, review)) {
            is CallbackResult.Success -> {
                return CallbackResult.Success(result.data)
            }
            is CallbackResult.Error -> {
                return CallbackResult.Error(result.message)
            }
        }
    }
}
