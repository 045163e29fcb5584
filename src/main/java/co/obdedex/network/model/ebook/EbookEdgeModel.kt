/*
 * Edge in an ebook page, mapping the node key to ebookModel alongside its cursor string.
 */
package co.obdedex.network.model.ebook

import com.google.gson.annotations.SerializedName

data class EbookEdgeModel(
    @SerializedName("node") var ebookModel: EbookModel? = null,
    @SerializedName("cursor") var cursor: String? = ""
)
