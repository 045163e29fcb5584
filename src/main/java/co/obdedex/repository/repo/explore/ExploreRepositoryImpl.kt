/*
 * Runs the explore GraphQL queries through Apollo with the network-first fetch policy. getEbooks
 * builds its own client from the stored access token and the context, and turns every outcome,
 * including exceptions, into a CallbackResult. The two category queries use the injected client
 * source instead and unwrap their response with toResult and successOrThrow. They have no
 * try/catch, so anything thrown there reaches the caller.
 */
package co.obdedex.repository.repo.explore

import android.content.Context
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.GetCategoriesQuery
import co.obdedex.network.api.GetCategoryQuery
import co.obdedex.network.api.GetEbooksForExploreQuery
import co.obdedex.network.api.type.EbooksFilter
import co.obdedex.network.exception.handleMessageFromException
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.MyApolloQueryClient
import co.obdedex.network.graphql.toResult
import co.obdedex.network.model.explore.EbookFilterInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

class ExploreRepositoryImpl(
    private val getClientDataSource: GetClientDataSource,
    private val context: Context
) : ExploreRepository {
    /**
     * Each filter field goes through Optional.presentIfNotNull, so a null field is left out of the
     * query rather than sent as null. With a null filter every field is absent, but an empty
     * EbooksFilter object is still sent. For example, a filter with only categoryId and limit set
     * sends just those two fields.
     */
    override suspend fun getEbooks(filter: EbookFilterInput?): CallbackResult<GetEbooksForExploreQuery.Data> {
        try {
            val query = GetEbooksForExploreQuery(
                Optional.presentIfNotNull(
                    EbooksFilter(
                        afterCursor = Optional.presentIfNotNull(filter?.afterCursor),
                        anyFileTypes = Optional.presentIfNotNull(filter?.anyFileTypes),
                        anyPriceTypes = Optional.presentIfNotNull(filter?.ebookPriceType),
                        anyTypes = Optional.presentIfNotNull(filter?.anyTypes),
                        anyWritingTypes = Optional.presentIfNotNull(filter?.ebookWritingType),
                        blacklistIds = Optional.presentIfNotNull(filter?.blackListIds),
                        categoryId = Optional.presentIfNotNull(filter?.categoryId),
                        gteRating = Optional.presentIfNotNull(filter?.gteRating),
                        hasDiscount = Optional.presentIfNotNull(filter?.hasDiscount),
                        isFree = Optional.presentIfNotNull(filter?.isFree),
                        limit = Optional.presentIfNotNull(filter?.limit),
                        sortBy = Optional.presentIfNotNull(filter?.sortBy),
                        sortType = Optional.presentIfNotNull(filter?.sortType),
                        userId = Optional.presentIfNotNull(filter?.userId)
                    )
                )
            )
            // NetworkFirst asks the server first and falls back to the normalized cache if the
            // request fails.
            val apolloResponse = MyApolloQueryClient(
                AccessToken.getAccessToken(),
                context
            )
                .getMyApolloClient()
                .query(query)
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()

            // When the response carries errors, any data that came back still counts as success.
            // Only a response with errors and no data yields the first error's message, and the
            // non-empty check is what makes errors!![0] valid.
            if (apolloResponse.errors.isNullOrEmpty().not()) {
                apolloResponse.data?.let {
                    return CallbackResult.Success(it)
                } ?: run {
                    return CallbackResult.Error(apolloResponse.errors!![0].message)
                }
            }

            // When there are no errors, missing data falls back to a fixed error message.
            return apolloResponse.data?.let {
                CallbackResult.Success(it)
            } ?: CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
        } catch (e: Exception) {
            return CallbackResult.Error(e.handleMessageFromException())
        }
    }

    override suspend fun getCategory(categoryId: String): GetCategoryQuery.Data {
        val response = getClientDataSource.getQueryClient()
            .query(GetCategoryQuery(categoryId))
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
        return response.toResult().successOrThrow()
    }

    override suspend fun getCategories(): GetCategoriesQuery.Data {
        val response = getClientDataSource.getQueryClient()
            .query(GetCategoriesQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
        return response.toResult().successOrThrow()
    }
}
