/*
 * Category and sorting settings for an explore product set; every field may be null.
 */
package co.obdedex.pinto.ui.home.model

import co.obdedex.network.api.type.ProductSetsSortBy
import co.obdedex.network.api.type.SortType
import com.google.gson.annotations.SerializedName

data class UiFeedExploreProductSet(
    val categoryId: String?,
    @SerializedName("productSetSortBy")
    val sortBy: ProductSetsSortBy?,
    @SerializedName("productSetsSortType")
    val sortType: SortType?,
)
