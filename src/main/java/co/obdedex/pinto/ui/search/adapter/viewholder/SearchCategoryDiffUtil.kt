/*
 * Compares search categories for a list differ by using equality for both the identity check and
 * the contents check. As a result, an item whose fields change counts as a removal plus an
 * insertion rather than an in-place update.
 */
package co.obdedex.pinto.ui.search.adapter.viewholder

import androidx.recyclerview.widget.DiffUtil

import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory

class SearchCategoryDiffUtil : DiffUtil.ItemCallback<ItemSearchCategory>() {

    override fun areItemsTheSame(
        oldItemSearchCategory: ItemSearchCategory,
        newItemSearchCategory: ItemSearchCategory
    ) = oldItemSearchCategory == newItemSearchCategory

    override fun areContentsTheSame(
        oldItemSearchCategory: ItemSearchCategory,
        newItemSearchCategory: ItemSearchCategory
    ) = oldItemSearchCategory == newItemSearchCategory
}
