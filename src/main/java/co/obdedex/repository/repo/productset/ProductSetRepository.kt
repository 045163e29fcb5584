/*
 * Declares the data contract for product sets. It covers paging through sets by filter, loading
 * one set, following or unfollowing it, and reading its items, upcoming items and ebook bundles.
 */
package co.obdedex.repository.repo.productset

import co.obdedex.network.api.type.ProductSetsFilter
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.productset.AllProductSetItemsModel
import co.obdedex.network.model.productset.AllUpcomingProductSetItemsModel
import co.obdedex.network.model.productset.ProductSetConnection
import co.obdedex.network.model.productset.ProductSetItemsModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.productset.UpcomimgProductSetItemsModel

interface ProductSetRepository {
    suspend fun getProductSets(filter: ProductSetsFilter): ProductSetConnection
    suspend fun getProductSet(productSetId: String): ProductSetModel
    suspend fun followProductSet(productSetId: String)
    suspend fun unFollowProductSet(productSetId: String)
    /**
     * Items take a nullable afterCursor, so a caller may ask without a cursor. Upcoming items
     * split the same way, into a paged call and an all-at-once call.
     */
    suspend fun getProductSetItems(afterCursor: String?, productSetId: String): ProductSetItemsModel
    /**
     * This is the only method here whose result is nullable, so callers must handle a null bundle
     * list as well as an empty one.
     */
    suspend fun getProductSetEbookBundles(productSetId: String): List<BundleModel>?
    suspend fun getProductAllProductSetItems(
        limit: Int?,
        currentEbookId: String?,
        productSetId: String
    ): AllProductSetItemsModel

    /**
     * Paged counterpart of getAllUpcomingProductSetItems, with the same nullable cursor rule as
     * getProductSetItems.
     */
    suspend fun getUpcomingProductSetItems(afterCursor: String?, productSetId: String): UpcomimgProductSetItemsModel
    suspend fun getAllUpcomingProductSetItems(productSetId: String): AllUpcomingProductSetItemsModel
}
