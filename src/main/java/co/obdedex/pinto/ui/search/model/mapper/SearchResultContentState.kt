/*
 * Models the states of the ebook search result list; only Success carries data, a list of ebook
 * models.
 */
package co.obdedex.pinto.ui.search.model.mapper

import co.obdedex.network.model.ebook.EbookModel

sealed class SearchResultContentState {
    object Empty: SearchResultContentState()
    object Loading: SearchResultContentState()
    object SetChange: SearchResultContentState()
    object Download: SearchResultContentState()
    data class Success(val data:List<EbookModel>): SearchResultContentState()
}
