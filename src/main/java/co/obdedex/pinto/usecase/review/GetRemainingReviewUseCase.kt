/*
 * Loads the repository's remaining-review ebook list for the given string parameter and returns
 * its EbookConnection unchanged through the UseCase base.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.repository.repo.review.ReviewRepository

class GetRemainingReviewUseCase(private val reviewRepository: ReviewRepository) : UseCase<String, EbookConnection>() {
    override suspend fun execute(parameters: String): EbookConnection =
        reviewRepository.getRemainingReviewList(parameters)
}
