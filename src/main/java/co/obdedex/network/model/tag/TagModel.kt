/*
 * Gson maps tag JSON onto these fields by their serialized names, and because every parameter has
 * a default, absent keys keep those defaults.
 */
package co.obdedex.network.model.tag

import co.obdedex.network.api.type.TagType

import com.google.gson.annotations.SerializedName

data class TagModel(
    @SerializedName("_id")
    var _id: String? = "",
    @SerializedName("type")
    var type: TagType = TagType.UNKNOWN__,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("isReserved")
    var isReserved: Boolean = false,
    @SerializedName("productsCount")
    var productsCount: Int = 0,
    @SerializedName("searchesCount")
    var searchesCount: Int = 0,
    @SerializedName("slug")
    var slug: String = ""
)
