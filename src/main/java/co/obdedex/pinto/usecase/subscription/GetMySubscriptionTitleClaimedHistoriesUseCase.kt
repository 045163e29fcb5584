/*
 * Fetches claimed histories for one subscription title by passing the input's title id and end
 * cursor straight to the repository. The repository's model is returned unchanged.
 */
package co.obdedex.pinto.usecase.subscription

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.subscription.SubscriptionTitleClaimedHistoriesModel
import co.obdedex.repository.repo.subscription.SubscriptionRepository

class GetMySubscriptionTitleClaimedHistoriesUseCase(private val repository: SubscriptionRepository)
    : UseCase<GetMySubscriptionTitleClaimedHistoriesInput, SubscriptionTitleClaimedHistoriesModel>() {
    override suspend fun execute(parameters: GetMySubscriptionTitleClaimedHistoriesInput): SubscriptionTitleClaimedHistoriesModel {
        // The repository takes the title id first and then the cursor, the reverse of the input's
        // field order.
        return repository.getMySubscriptionTitleClaimedHistories(parameters.subscriptionTitleId, parameters.endCursor)
    }
}
