/*
 * Lists search categories in a RecyclerView, letting SearchCategoryDiffUtil compute changes
 * between submitted lists. Every holder gets the one shared listener, so taps reach
 * OnCategoryClickListener.
 */
package co.obdedex.pinto.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.obdedex.pinto.databinding.ViewHolderSearchCategoryItemBinding
import co.obdedex.pinto.ui.search.adapter.viewholder.SearchCategoryDiffUtil
import co.obdedex.pinto.ui.search.adapter.viewholder.SearchCategoryViewHolder
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory

class SearchCategoryAdapter(val listener: OnCategoryClickListener) : ListAdapter<ItemSearchCategory, SearchCategoryViewHolder>(SearchCategoryDiffUtil()) {
    /**
     * The listener is attached once at creation, so binding only has to push the item into the
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCategoryViewHolder {
        return SearchCategoryViewHolder(
            ViewHolderSearchCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: SearchCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.setResource(item)
    }

    /**
     * Implemented by whoever owns the list; receives the category item of the tapped row.
     */
    interface OnCategoryClickListener {
        fun onCategoryClick(itemSearchCategory: ItemSearchCategory)
    }
}
