/*
 * Holds a search text; Gson maps the JSON key "_id" to id, which may be null.
 */
package co.obdedex.network.model.search

import com.google.gson.annotations.SerializedName

data class SearchHistory(
    @SerializedName("_id")
    val id: String? = null,
    val content: String,
)
