/*
 * Tells DiffUtil how to compare title items, using data class equality.
 */
package co.obdedex.pinto.view.bottomdialog.search.model

import androidx.recyclerview.widget.DiffUtil

class ItemSearchCategoryTitleDiffUtil : DiffUtil.ItemCallback<ItemSearchCategoryTitle>() {
    override fun areItemsTheSame(oldItemSearchCategory: ItemSearchCategoryTitle, newItemSearchCategory: ItemSearchCategoryTitle): Boolean {
        // Identity uses full equality, so a changed title or arrow flag is treated as a removal
        // plus an insertion.
        return oldItemSearchCategory == newItemSearchCategory
    }

    override fun areContentsTheSame(oldItemSearchCategory: ItemSearchCategoryTitle, newItemSearchCategory: ItemSearchCategoryTitle): Boolean {
        return oldItemSearchCategory == newItemSearchCategory
    }
}
