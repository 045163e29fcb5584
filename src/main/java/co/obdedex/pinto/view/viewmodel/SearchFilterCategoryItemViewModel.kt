/*
 * Keeps the category list in LiveData, seeded from the constructor, and marks the chosen category
 * by categoryId.
 */
package co.obdedex.pinto.view.viewmodel

import androidx.lifecycle.MutableLiveData
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory

class SearchFilterCategoryItemViewModel(
    searchCategoryItemSearchCategories: List<ItemSearchCategory>
) : BaseViewModel() {

    val itemSearchCategories = MutableLiveData<List<ItemSearchCategory>>()

    init {
        itemSearchCategories.value = searchCategoryItemSearchCategories
    }

    fun setIsSelected(itemSearchCategory: ItemSearchCategory) {
        // Replaces the list with copies where only matching ids are selected, so picking id 3
        // clears an earlier pick. With no current list, an empty list is stored.
        itemSearchCategories.value = itemSearchCategories.value?.map { value ->
            value.copy(
                isSelected = value.categoryId == itemSearchCategory.categoryId
            )
        }.orEmpty()
    }
}
