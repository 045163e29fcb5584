/*
 * Fetches the signed-in user's subscription titles, one title by id, and that title's claimed
 * histories over GraphQL, using a query client that requires login and internet. Each call builds
 * its query, runs it with Apollo's NetworkFirst policy, unwraps it with successOrThrow, then turns
 * the selected response field into JSON and parses it into a model class. As a result, callers
 * receive model classes instead of the generated query data types.
 */
package co.obdedex.repository.repo.subscription

import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.MySubscriptionTitleClaimedHistoriesQuery
import co.obdedex.network.api.MySubscriptionTitleQuery
import co.obdedex.network.api.MySubscriptionTitlesQuery
import co.obdedex.network.api.type.MySubscriptionTitleClaimedHistoriesFilter
import co.obdedex.network.api.type.MySubscriptionTitleFilter
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.toResult
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.model.subscription.SubscriptionTitleClaimedHistoriesModel
import co.obdedex.network.model.subscription.SubscriptionTitlesModel
import co.obdedex.network.model.subscription.UserSubscriptionTitleModel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class SubscriptionRepositoryImpl(
    private val clientDataSource: GetClientDataSource
) : SubscriptionRepository {
    override suspend fun getMySubscriptionTitles(
        endCursor: String?,
        isActive: Boolean
    ): SubscriptionTitlesModel {
        // Pages of 20 titles start at endCursor and are filtered by isActive; a null endCursor
        // is left absent, which asks for the first page.
        val query = MySubscriptionTitlesQuery(
            MySubscriptionTitleFilter(
                isActive = Optional.presentIfNotNull(isActive),
                afterCursor = Optional.presentIfNotNull(endCursor),
                limit = Optional.presentIfNotNull(20),
            ).let { Optional.presentIfNotNull(it) },
        )
        // NetworkFirst asks the server first and uses the normalized cache only when the network
        // request fails; if successOrThrow gives null data, ?. passes null on to toJson.
        return clientDataSource.getQueryClient(requireLogin = true, requireInternet = true).query(query).build(fetchPolicy = FetchPolicy.NetworkFirst)
            .toResult().successOrThrow()?.mySubscriptionTitles.toJson()
            .toClass(SubscriptionTitlesModel::class.java)
    }

    override suspend fun getMySubscriptionTitle(subscriptionTitleId: String): UserSubscriptionTitleModel {
        // The single title is looked up only by its id, with no filter or paging.
        val query = MySubscriptionTitleQuery(subscriptionTitleId)
        return clientDataSource.getQueryClient(requireLogin = true, requireInternet = true).query(query).build(fetchPolicy = FetchPolicy.NetworkFirst)
            .toResult().successOrThrow()?.mySubscriptionTitle.toJson()
            .toClass(UserSubscriptionTitleModel::class.java)
    }

    override suspend fun getMySubscriptionTitleClaimedHistories(
        subscriptionTitleId: String,
        endCursor: String?
    ): SubscriptionTitleClaimedHistoriesModel {
        // This uses the same 20-item cursor paging as the titles list but has no isActive filter,
        // and subscriptionTitleId is passed as a separate query argument outside the filter.
        val query = MySubscriptionTitleClaimedHistoriesQuery(
            MySubscriptionTitleClaimedHistoriesFilter(
                afterCursor = Optional.presentIfNotNull(endCursor),
                limit = Optional.presentIfNotNull(20),
            ).let { Optional.presentIfNotNull(it) },
            subscriptionTitleId
        )
        // The mySubscriptionTitleClaimedHistories field is parsed the same JSON way into
        // SubscriptionTitleClaimedHistoriesModel.
        return clientDataSource.getQueryClient(requireLogin = true, requireInternet = true).query(query).build(fetchPolicy = FetchPolicy.NetworkFirst)
            .toResult().successOrThrow()?.mySubscriptionTitleClaimedHistories.toJson()
            .toClass(SubscriptionTitleClaimedHistoriesModel::class.java)
    }
}
