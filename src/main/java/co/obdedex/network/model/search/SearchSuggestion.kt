/*
 * Models one search suggestion, with a replaceable display form attached.
 */
package co.obdedex.network.model.search

import co.obdedex.network.api.type.SearchSuggestionType

import com.google.gson.annotations.SerializedName

data class SearchSuggestion(
    @SerializedName("_id") val id: String? = null,
    val content: String,
    val type: SearchSuggestionType,
    var searchSuggestionForUiSearchSuggestion: SearchSuggestionForUiSearchSuggestion? =
        SearchSuggestionForUiSearchSuggestion(),
)
