/*
 * Models a tag suggestion: a required name and an id read from "_id".
 */
package co.obdedex.network.model.search

import com.google.gson.annotations.SerializedName

data class SearchTagSuggestion(
    @SerializedName("_id") val id: String? = null,
    val name: String
)
