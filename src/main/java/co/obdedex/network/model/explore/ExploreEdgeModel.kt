/*
 * Pairs an ebook node with its cursor, which Gson reads from the JSON keys node and cursor.
 */
package co.obdedex.network.model.explore

import com.google.gson.annotations.SerializedName

data class ExploreEdgeModel (
    @SerializedName("node") var node: ExploreNodeModel? = null,
    @SerializedName("cursor") var cursor: String? = ""
    )
