/*
 * Submits a rating and review text for an ebook through ReviewRepository, then turns the created
 * review into an EbookReviewItem for display. On success, the payload's createMyEbookReview is
 * serialized to JSON and parsed back as MyEbookReview before mapping. An error passes on only its
 * message.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.review.MyEbookReview
import co.obdedex.repository.repo.review.ReviewRepository
import kotlin.math.roundToInt

class AddReviewUseCase(
    private val reviewRepository: ReviewRepository
) {

    suspend fun execute(
        ebookId: String,
        rating: Double,
        review: String
    ): CallbackResult<EbookReviewItem> {
        return when(val result = reviewRepository.addReview(ebookId = ebookId, rating = rating, review = review)) {
            is CallbackResult.Success -> {
                // The toJson/toClass round trip is the only step that turns the response object
                // into a MyEbookReview here.
                return CallbackResult.Success(prepareMyReview(result.data.createMyEbookReview.toJson().toClass(MyEbookReview::class.java)))
            }
            is CallbackResult.Error -> {
                return CallbackResult.Error(result.message)
            }
        }
    }

    /**
     * A null user, date or rating leaves the matching field null. roundToInt rounds halves up, so
     * a rating of 3.5 becomes 4.
     */
    private fun prepareMyReview(myReview: MyEbookReview): EbookReviewItem {
        return EbookReviewItem(
            id = myReview.id,
            profileImageURL = myReview.user?.profileImage,
            profileName = myReview.user?.displayName,
            updateAt = myReview.updatedAt?.changeFormatToThaiFormat(),
            reviewRating = myReview.rating?.roundToInt(),
            reviewMessage = myReview.content
        )
    }
}
