/*
 * Implements the feed repository with Apollo GraphQL queries, using a client taken from
 * GetClientDataSource with requireLogin = false. Each method builds its query, runs it with the
 * NetworkFirst fetch policy, converts the response with toResult and unwraps it with
 * successOrThrow, so callers get the query data itself rather than a wrapper.
 */
package co.obdedex.repository.repo.home

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.FeedQuery
import co.obdedex.network.api.FeedTabOptionsQuery
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.toResult
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class FeedRepositoryImpl(
    private val clientDataSource: GetClientDataSource,
) : FeedRepository {

    override suspend fun getFeedTabOptions(isNonNc: Boolean): FeedTabOptionsQuery.Data {
        // isNonNc is a non-null Boolean, so presentIfNotNull always yields a present Optional and
        // the variable is always sent.
        val query = FeedTabOptionsQuery(Optional.presentIfNotNull(isNonNc))
        return clientDataSource
            .getQueryClient(requireLogin = false)
            .query(query = query)
            .build(fetchPolicy = FetchPolicy.NetworkFirst)
            .toResult()
            .successOrThrow()
    }

    override suspend fun getFeed(slug: String?): FeedQuery.Feed? {
        return clientDataSource
            .getQueryClient(requireLogin = false)
            .query(query = FeedQuery(slug.orEmpty()))
            .build(fetchPolicy = FetchPolicy.NetworkFirst)
            .toResult()
            .successOrThrow()?.feed
    }
}
