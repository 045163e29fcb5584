/*
 * Looks up a subscription title model by the string parameter, delegating directly to the
 * repository and returning its result as is.
 */
package co.obdedex.pinto.usecase.subscription

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.subscription.UserSubscriptionTitleModel
import co.obdedex.repository.repo.subscription.SubscriptionRepository

class GetMySubscriptionTitleUseCase(private val repository: SubscriptionRepository)
    : UseCase<String, UserSubscriptionTitleModel>() {

    override suspend fun execute(parameters: String): UserSubscriptionTitleModel {
        return repository.getMySubscriptionTitle(parameters)
    }
}
