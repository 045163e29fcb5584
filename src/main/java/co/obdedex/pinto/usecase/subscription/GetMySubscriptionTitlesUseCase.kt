/*
 * Pages through subscription titles by forwarding the input's end cursor and isActive flag to the
 * repository, whose SubscriptionTitlesModel is returned unchanged. A default input sends a null
 * cursor and false.
 */
package co.obdedex.pinto.usecase.subscription

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.subscription.SubscriptionTitlesModel
import co.obdedex.repository.repo.subscription.SubscriptionRepository

class GetMySubscriptionTitlesUseCase(private val repository: SubscriptionRepository)
    : UseCase<GetMySubscriptionTitlesInput, SubscriptionTitlesModel>() {

    override suspend fun execute(parameters: GetMySubscriptionTitlesInput): SubscriptionTitlesModel {
        return repository.getMySubscriptionTitles(parameters.endCursor, parameters.isActive)
    }
}
