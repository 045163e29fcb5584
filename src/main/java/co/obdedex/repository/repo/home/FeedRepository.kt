/*
 * Declares how callers fetch feed tab options and a single feed by slug.
 */
package co.obdedex.repository.repo.home

import co.obdedex.network.api.FeedQuery
import co.obdedex.network.api.FeedTabOptionsQuery

interface FeedRepository {
    suspend fun getFeedTabOptions(isNonNc: Boolean): FeedTabOptionsQuery.Data

    suspend fun getFeed(slug: String?): FeedQuery.Feed?
}
