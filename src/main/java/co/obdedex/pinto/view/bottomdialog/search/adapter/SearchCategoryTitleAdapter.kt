package co.obdedex.pinto.view.bottomdialog.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewItemSearchCategoryTitleBinding
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategoryTitle
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategoryTitleDiffUtil
import co.obdedex.pinto.view.bottomdialog.search.viewhodler.SearchCategoryTitleViewHolder

/**
 * The breadcrumb of the category sheets: one title per level of the chosen category path; a tap
 * on a title goes back to that level through the listener.
 */
class SearchCategoryTitleAdapter(
    private val listener: OnCategoryTitleClickListener
) : ListAdapter<ItemSearchCategoryTitle, SearchCategoryTitleViewHolder>(ItemSearchCategoryTitleDiffUtil()) {

    /**
     * Called with the tapped title. Every view holder this adapter creates shares the same
     * listener.
     */
    interface OnCategoryTitleClickListener {
        fun onCategoryTitleClick(itemSearchCategory: ItemSearchCategoryTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCategoryTitleViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val binding = ViewItemSearchCategoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchCategoryTitleViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SearchCategoryTitleViewHolder, position: Int) {
        // getItem reads the list last passed to submitList, so the bound title follows the diffed
        // list.
        holder.setResource(getItem(position))
    }
}
