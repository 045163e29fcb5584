/*
 * Turns each wishlist and cart operation into a GraphQL call on a client fetched from
 * GetClientDataSource at the start of that call, so no client or state is held between calls.
 * Every method follows one chain: build the operation, run it, convert the response with toResult,
 * then unwrap it with successOrThrow. The unwrapped data is returned, except by the two cart
 * methods, which drop it.
 */
package co.obdedex.repository.repo

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.AddEbookToMyCartMutation
import co.obdedex.network.api.AddEbookToMyWishlistMutation
import co.obdedex.network.api.ClearMyWishlistMutation
import co.obdedex.network.api.GetMyWishlistsQuery
import co.obdedex.network.api.RemoveEbookFromMyCartMutation
import co.obdedex.network.api.RemoveEbookFromMyWishlistMutation
import co.obdedex.network.api.type.ClearMyWishlistFilter
import co.obdedex.network.api.type.WishlistsFilter
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.toResult
import com.apollographql.apollo3.api.Input
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class WishListRepositoryImpl(
    private val getClientDataSource: GetClientDataSource
) : WishListRepository {

    override suspend fun getMyWishlists(
        afterCursor: String?,
        limit: Int
    ): GetMyWishlistsQuery.Data {

        // NetworkFirst asks the normalized cache layer to try the network first and fall back to
        // cached data only if the request fails, so each wishlist page is fetched fresh when the
        // network is reachable.
        return getClientDataSource.getQueryClient(true, true)
            .query(
                GetMyWishlistsQuery(
                    Optional.presentIfNotNull(
                        WishlistsFilter(
                            Optional.presentIfNotNull(afterCursor),
                            Optional.presentIfNotNull(limit)
                        )
                    )
                )
            )
            .build(FetchPolicy.NetworkFirst)
            .toResult()
            .successOrThrow()
    }

    override suspend fun addEbookToMyWishlist(ebookId: String): AddEbookToMyWishlistMutation.Data {
        return getClientDataSource.getMutableClient(true)
            .mutate(AddEbookToMyWishlistMutation(ebookId))
            .execute()
            .toResult()
            .successOrThrow()
    }

    override suspend fun removeEbookFromMyWishlist(ebookId: String): RemoveEbookFromMyWishlistMutation.Data {
        return getClientDataSource.getMutableClient(true)
            .mutate(RemoveEbookFromMyWishlistMutation(ebookId))
            .execute()
            .toResult()
            .successOrThrow()
    }

    override suspend fun addEbookToMyCart(ebookId: String) {
        // The mutation's data is discarded, so this call matters only for its server-side effect
        // and for what successOrThrow does with an unsuccessful result.
        getClientDataSource.getMutableClient(true)
            .mutation(AddEbookToMyCartMutation(ebookId))
            .execute()
            .toResult()
            .successOrThrow()
    }

    override suspend fun removeEbookFromMyCart(ebookId: String) {
        getClientDataSource.getMutableClient(true)
            .mutation(RemoveEbookFromMyCartMutation(ebookId))
            .execute()
            .toResult()
            .successOrThrow()
    }

    override suspend fun clearMyWishlist(ebookIds: List<String>): ClearMyWishlistMutation.Data {
        return getClientDataSource.getMutableClient(true)
            .mutation(
                ClearMyWishlistMutation(
                    Input.optional(
                        ClearMyWishlistFilter(
                            Input.optional(ebookIds)
                        )
                    )
                )
            )
            .execute()
            .toResult()
            .successOrThrow()
    }

}
