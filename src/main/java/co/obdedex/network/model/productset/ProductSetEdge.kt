/*
 * Pairs a nullable ProductSetFeedModel node with a nullable cursor string; both properties are
 * var, so they can be reassigned after construction.
 */
package co.obdedex.network.model.productset

import com.google.gson.annotations.SerializedName

data class ProductSetEdge (
    @SerializedName("node")
    var node: ProductSetFeedModel? = null,

    @SerializedName("cursor")
    var cursor: String? = ""
)
