/*
 * Reuses the history item type for tag suggestions.
 */
package co.obdedex.pinto.ui.search.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.search.SearchTagSuggestion
import co.obdedex.pinto.ui.search.model.UiHistorySearchItem

object SearchTagSuggestionToTagSuggestionItemMapper: Mapper<SearchTagSuggestion, UiHistorySearchItem> {
    override fun map(from: SearchTagSuggestion): UiHistorySearchItem {
        // The tag name becomes the item content; a null id becomes an empty string.
        return UiHistorySearchItem(from.id.orEmpty(), from.name)
    }
}
