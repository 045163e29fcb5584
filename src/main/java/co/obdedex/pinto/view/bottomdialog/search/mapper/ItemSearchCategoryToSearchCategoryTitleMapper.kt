package co.obdedex.pinto.view.bottomdialog.search.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategoryTitle

class ItemSearchCategoryToSearchCategoryTitleMapper(
    val position: Int? = 0,
    private val totalSize: Int,
    private val isLastIndex: Int = 0
) : Mapper<ItemSearchCategory, ItemSearchCategoryTitle> {
    /**
     * Arrow shows unless totalSize is 1 or position equals isLastIndex. A null position always
     * shows it. Example: totalSize 3, isLastIndex 2, position 2 gives no arrow.
     */
    override fun map(from: ItemSearchCategory): ItemSearchCategoryTitle {
        // The arrow is hidden for a single title and for the last one in the path
        return ItemSearchCategoryTitle(
            from.categoryId,
            from.name ?: "",
            (totalSize != 1 && (position == null || position != isLastIndex))
        )
    }
}
