/*
 * States for loading tag suggestions; Success holds them already mapped to UiHistorySearchItem, so
 * tags and history share one item type.
 */
package co.obdedex.pinto.ui.search.model.mapper

import co.obdedex.pinto.ui.search.model.UiHistorySearchItem

sealed class SearchTagSuggestionState {
    object Empty: SearchTagSuggestionState()
    object Loading: SearchTagSuggestionState()
    object SetChange: SearchTagSuggestionState()
    object Download: SearchTagSuggestionState()
    data class Success(val data:List<UiHistorySearchItem>): SearchTagSuggestionState()
}
