/*
 * Turns a search history record into a display item.
 */
package co.obdedex.pinto.ui.search.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.search.SearchHistory
import co.obdedex.pinto.ui.search.model.UiHistorySearchItem

object SearchHistoryToHistoryItemMapper: Mapper<SearchHistory,UiHistorySearchItem> {
    override fun map(from: SearchHistory): UiHistorySearchItem {
        // A null id becomes an empty string; content is passed through unchanged.
        return UiHistorySearchItem(from.id.orEmpty(),from.content)
    }
}
