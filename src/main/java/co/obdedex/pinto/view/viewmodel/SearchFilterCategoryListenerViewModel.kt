/*
 * Relays a clicked category to observers by setting it as the value of
 * uiSearchCategoryItemClickedEvent.
 */
package co.obdedex.pinto.view.viewmodel

import androidx.lifecycle.ViewModel
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory

class SearchFilterCategoryListenerViewModel : ViewModel() {
    val uiSearchCategoryItemClickedEvent = SingleLiveEvent<ItemSearchCategory>()

    fun onCategoryClick(itemSearchCategory: ItemSearchCategory) {
        uiSearchCategoryItemClickedEvent.value = itemSearchCategory
    }
}
