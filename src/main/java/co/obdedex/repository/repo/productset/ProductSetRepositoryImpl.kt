/*
 * Fetches product sets, their items, upcoming items and ebook bundles over GraphQL, and follows or
 * unfollows a product set. Each read builds an Apollo query, runs it through the query client with
 * a NetworkFirst fetch policy and unwraps the result with successOrThrow. It then turns the chosen
 * part of the response into a network model by converting it to JSON and parsing that into the
 * model class. Follow and unfollow go through the mutable client and return nothing. The class
 * keeps no state beyond the injected data source, so its calls need no particular order.
 */
package co.obdedex.repository.repo.productset

import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.AllProductSetItemsQuery
import co.obdedex.network.api.AllUpcomingProductSetItemsQuery
import co.obdedex.network.api.FollowProductSetMutation
import co.obdedex.network.api.GetProductSetEbookBundlesQuery
import co.obdedex.network.api.GetProductSetItemsQuery
import co.obdedex.network.api.GetProductSetQuery
import co.obdedex.network.api.GetProductSetsQuery
import co.obdedex.network.api.GetUpcomingProductSetItemsQuery
import co.obdedex.network.api.UnfollowProductSetMutation
import co.obdedex.network.api.type.AllProductSetItemsFilter
import co.obdedex.network.api.type.ClientPlatform
import co.obdedex.network.api.type.EbookBundlesByProductSetFilter
import co.obdedex.network.api.type.ProductSetItemsFilter
import co.obdedex.network.api.type.ProductSetsFilter
import co.obdedex.network.api.type.UpcomingProductSetItemsFilter
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.toResult
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.productset.AllProductSetItemsModel
import co.obdedex.network.model.productset.AllUpcomingProductSetItemsModel
import co.obdedex.network.model.productset.ProductSetConnection
import co.obdedex.network.model.productset.ProductSetItemsModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.productset.UpcomimgProductSetItemsModel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Every method here talks to the server through clientDataSource alone.
 */
internal class ProductSetRepositoryImpl(
    private val clientDataSource: GetClientDataSource,
) : ProductSetRepository {

    override suspend fun getProductSet(
        productSetId: String,
    ): ProductSetModel {
        // Nothing is found when the query yields no productSet, in which case Gson reads "null"
        // and gives null.
        val query = GetProductSetQuery(
            productSetId = productSetId
        )

        // NetworkFirst asks the network first and only falls back to the normalized cache if that
        // request fails, so a reachable server always wins over stale cached data.
        val response = clientDataSource.getQueryClient(false, true).query(query).build(FetchPolicy.NetworkFirst).toResult()
            .successOrThrow()?.productSet.toJson().toClass(ProductSetModel::class.java)

        return response
    }

    override suspend fun getProductSetEbookBundles(productSetId: String): MutableList<BundleModel>? {
        val query = GetProductSetEbookBundlesQuery(
            productSetId,
            EbookBundlesByProductSetFilter(Optional.presentIfNotNull(12), ClientPlatform.Google)
        )

        // The safe calls make this return null, not an empty list, when the data or its
        // productSetEbookBundles field is null.
        val response = clientDataSource.getQueryClient(false, true).query(query).build(FetchPolicy.NetworkFirst).toResult()
            .successOrThrow()?.productSetEbookBundles?.map {
                // Each bundle is turned into JSON and parsed back one element at a time, so a list
                // of 3 bundles becomes 3 separate BundleModel objects.
                it.toJson().toClass(BundleModel::class.java)
            }?.toMutableList()

        return response
    }

    override suspend fun getProductAllProductSetItems(
        limit: Int?,
        currentEbookId: String?,
        productSetId: String
    ): AllProductSetItemsModel {
        // A null limit leaves the field Absent, so it is left out of the request variables; a
        // limit of 5 becomes Present(5).
        val limitData = if (limit == null) {
            Optional.Absent
        } else {
            Optional.presentIfNotNull(limit)
        }

        // The same Absent-or-Present rule applies to the current ebook id.
        val ebookId = if (currentEbookId == null) {
            Optional.Absent
        } else {
            Optional.presentIfNotNull(currentEbookId)
        }

        val query = AllProductSetItemsQuery(
            Optional.presentIfNotNull(
                AllProductSetItemsFilter(
                    ebookId,
                    limitData,
                )
            ),
            productSetId
        )

        // The whole response data object is converted here, not one field of it, so
        // AllProductSetItemsModel must match the shape of the query's root data.
        val response =
            clientDataSource.getQueryClient(false, true).query(query).build(FetchPolicy.NetworkFirst).toResult()
                .successOrThrow().toJson().toClass(AllProductSetItemsModel::class.java)

        return response
    }

    override suspend fun followProductSet(productSetId: String) {
        val mutation = FollowProductSetMutation(productSetId)

        // Mutations use execute on the mutable client with no fetch policy, and the unwrapped data
        // is discarded once successOrThrow has run.
        clientDataSource.getMutableClient(true).mutation(mutation).execute().toResult()
            .successOrThrow()
    }

    override suspend fun unFollowProductSet(productSetId: String) {
        val mutation = UnfollowProductSetMutation(productSetId)

        // The same flow as following, with only the mutation swapped.
        clientDataSource.getMutableClient(true).mutation(mutation).execute().toResult()
            .successOrThrow()
    }

    override suspend fun getProductSets(filter: ProductSetsFilter): ProductSetConnection {
        // The caller's filter is always sent as Present, because it is non-null.
        val query = GetProductSetsQuery(Optional.presentIfNotNull(filter))

        val response = clientDataSource.getQueryClient(false, true).query(query).build(FetchPolicy.NetworkFirst).toResult()
            .successOrThrow()?.productSets.toJson().toClass(ProductSetConnection::class.java)

        return response
    }

    override suspend fun getAllUpcomingProductSetItems(productSetId: String): AllUpcomingProductSetItemsModel {
        val query = AllUpcomingProductSetItemsQuery(productSetId)

        // Like the all-items query, the whole root data object is mapped, so the model must mirror
        // it.
        val response =
            clientDataSource.getQueryClient(false, true)
                .query(query)
                .build(FetchPolicy.NetworkFirst)
                .toResult()
                .successOrThrow()
                .toJson().toClass(AllUpcomingProductSetItemsModel::class.java)

        return response
    }

    override suspend fun getProductSetItems(
        afterCursor: String?,
        productSetId: String
    ): ProductSetItemsModel {

        // A null afterCursor is sent as Absent, which asks for the first page; a cursor from an
        // earlier page asks for the items after it. The page size is fixed at 10.
        val query = GetProductSetItemsQuery(
            Optional.presentIfNotNull(
                ProductSetItemsFilter(
                    Optional.presentIfNotNull(afterCursor),
                    Optional.presentIfNotNull(10)
                )
            ),
            productSetId
        )

        val response = clientDataSource.getQueryClient(false, true).query(query).build(FetchPolicy.NetworkFirst).toResult()
            .successOrThrow()?.productSetItems.toJson().toClass(ProductSetItemsModel::class.java)
        return response
    }

    override suspend fun getUpcomingProductSetItems(
        afterCursor: String?,
        productSetId: String,
    ): UpcomimgProductSetItemsModel {

        // The paging here works as in getProductSetItems: the cursor is optional and the page size
        // is fixed at 10.
        val query = GetUpcomingProductSetItemsQuery(
            Optional.presentIfNotNull(
                UpcomingProductSetItemsFilter(
                    Optional.presentIfNotNull(afterCursor),
                    Optional.presentIfNotNull(10)
                )
            ),
            productSetId,
        )

        // Only the upcomingProductSetItems field is converted; if the data or that field is null,
        // the conversion receives null.
        val response = clientDataSource.getQueryClient(false, true).query(query).build(FetchPolicy.NetworkFirst).toResult()
            .successOrThrow()?.upcomingProductSetItems.toJson()
            .toClass(UpcomimgProductSetItemsModel::class.java)

        return response
    }

}
