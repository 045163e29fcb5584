/*
 * Returns the repository's current ebook review campaign through the shared UseCase base, taking
 * no input (Unit) and passing the campaign object through unchanged.
 */
package co.obdedex.pinto.usecase.review

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.review.ReviewCampaign
import co.obdedex.repository.repo.review.ReviewRepository

class GetCurrentEbookReviewCampaignUseCase(private val reviewRepository: ReviewRepository) :
    UseCase<Unit, ReviewCampaign>() {
    override suspend fun execute(parameters: Unit): ReviewCampaign =
        reviewRepository.getCurrentEbookReviewCampaign()
}
