/*
 * Holds two single-fire events: one carries a category id with a content type, the other a clicked
 * history item, for whoever observes them.
 */
package co.obdedex.pinto.ui.search.main

import androidx.lifecycle.ViewModel

import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.pinto.ui.search.model.UiHistorySearchItem

class SearchListenerViewModel : ViewModel(){
    /**
     * The first part of the pair may be null, while the content type is always given.
     */
    val observerCategoryId = SingleLiveEvent<Pair<String?,String>>()
    val onItemSearchHistoryClick = SingleLiveEvent<UiHistorySearchItem>()

    fun onObserveCategoryId(categoryId: String?, contentType: String) {
        observerCategoryId.value = Pair(categoryId, contentType)
    }

    fun onItemSearchHistoryClick(uiHistorySearchItem: UiHistorySearchItem) {
        onItemSearchHistoryClick.value = uiHistorySearchItem
    }
}
