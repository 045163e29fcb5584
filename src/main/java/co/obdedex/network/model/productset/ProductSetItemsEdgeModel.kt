/*
 * Gson-mapped edge pairing an ebook node with its cursor; node defaults to null, cursor to an
 * empty string.
 */
package co.obdedex.network.model.productset

import co.obdedex.network.model.ebook.EbookModel
import com.google.gson.annotations.SerializedName

data class ProductSetItemsEdgeModel(
        @SerializedName("node") var node: EbookModel? = null,
        @SerializedName("cursor") var cursor: String? = ""
)
