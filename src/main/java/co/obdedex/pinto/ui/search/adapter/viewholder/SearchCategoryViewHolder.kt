/*
 * Binds one search category row: the radio button carries the name and the selected state, and an
 * arrow appears only for categories with children. Tapping anywhere on the row passes the category
 * to the adapter's listener. Each setter writes both the shown and the hidden case, so a recycled
 * row never keeps the previous item's state.
 */
package co.obdedex.pinto.ui.search.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderSearchCategoryItemBinding
import co.obdedex.pinto.ui.search.adapter.SearchCategoryAdapter
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory

class SearchCategoryViewHolder(
    val binding: ViewHolderSearchCategoryItemBinding,
    val listener: SearchCategoryAdapter.OnCategoryClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun setResource(itemSearchCategory: ItemSearchCategory) {
        setOnClick(itemSearchCategory)
        setText(itemSearchCategory)
        setArrow(itemSearchCategory)
        setIsSelected(itemSearchCategory)
    }

    private fun setIsSelected(itemSearchCategory: ItemSearchCategory) {
        // The checked state is reset from the item on every bind, so a recycled row shows this
        // item's selection rather than the previous one's.
        binding.btnRadio.isChecked = itemSearchCategory.isSelected
    }

    private fun setArrow(itemSearchCategory: ItemSearchCategory) {
        if (itemSearchCategory.haveChildren) {
            binding.imvArrow.visibleView()
        } else {
            binding.imvArrow.goneView()
        }
    }

    /**
     * A null or blank name falls back to the fixed Thai label instead of leaving the radio text
     * empty.
     */
    private fun setText(itemSearchCategory: ItemSearchCategory) {
        binding.btnRadio.text =
            if (itemSearchCategory.name.isNullOrBlank()) "ทั้งหมด" else itemSearchCategory.name
    }

    private fun setOnClick(itemSearchCategory: ItemSearchCategory) {
        binding.root.setOnClickListener {
            listener.onCategoryClick(itemSearchCategory)
        }
    }
}
