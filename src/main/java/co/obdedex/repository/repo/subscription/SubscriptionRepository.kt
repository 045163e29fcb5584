package co.obdedex.repository.repo.subscription

import co.obdedex.network.model.subscription.SubscriptionTitleClaimedHistoriesModel
import co.obdedex.network.model.subscription.SubscriptionTitlesModel
import co.obdedex.network.model.subscription.UserSubscriptionTitleModel

/**
 * The current user's subscription titles and their claimed histories; the cursor-taking methods
 * page through items, passing null for the first page.
 */
interface SubscriptionRepository {
    /**
     * Pass null as endCursor for the first page, then the cursor the previous page returned.
     */
    suspend fun getMySubscriptionTitles(endCursor: String?, isActive: Boolean): SubscriptionTitlesModel

    /**
     * Loads a single title by its id, with no paging.
     */
    suspend fun getMySubscriptionTitle(subscriptionTitleId: String): UserSubscriptionTitleModel

    /**
     * Pages through one title's histories the same way as the titles list.
     */
    suspend fun getMySubscriptionTitleClaimedHistories(
        subscriptionTitleId: String,
        endCursor: String?
    ): SubscriptionTitleClaimedHistoriesModel
}
