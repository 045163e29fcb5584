/*
 * Wraps one bundle and its cursor as an edge, reading the JSON key node into bundleModel.
 */
package co.obdedex.network.model.bundle

import com.google.gson.annotations.SerializedName

data class BundleEdgeModel(
  @SerializedName("node")
  var bundleModel: BundleModel? = null,
  @SerializedName("cursor")
  var cursor: String? = ""
)
