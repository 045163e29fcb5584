/*
 * Pairs a Gson-decoded EbookModel node with a cursor string; node defaults to null and cursor to
 * empty.
 */
package co.obdedex.network.model.productset

import co.obdedex.network.model.ebook.EbookModel

import com.google.gson.annotations.SerializedName

data class UpcomimgProductSetItemsEdgeModel(
    @SerializedName("node")
    var node: EbookModel? = null,
    @SerializedName("cursor")
    var cursor: String? = ""
) {

}
