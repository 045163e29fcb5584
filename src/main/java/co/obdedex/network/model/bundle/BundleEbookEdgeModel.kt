/*
 * Pairs one ebook node with its pagination cursor as an edge in a bundle's ebook list.
 */
package co.obdedex.network.model.bundle

import co.obdedex.network.model.ebook.EbookModel
import com.google.gson.annotations.SerializedName

data class BundleEbookEdgeModel(
  @SerializedName("node")
  var node: EbookModel? = null,
  @SerializedName("cursor")
  var cursor: String? = ""
)
