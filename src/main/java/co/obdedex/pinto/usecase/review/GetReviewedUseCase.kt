/*
 * Loads the repository's reviewed-ebook list for the given string parameter and returns the
 * EbookConnection unchanged through the UseCase base.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.repository.repo.review.ReviewRepository

class GetReviewedUseCase(private val reviewRepository: ReviewRepository) : UseCase<String, EbookConnection>() {
    override suspend fun execute(parameters: String): EbookConnection =
        reviewRepository.getReviewedList(parameters)
}
