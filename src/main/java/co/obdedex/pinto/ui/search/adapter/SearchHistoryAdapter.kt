/*
 * Lists search history entries, with UiHistorySearchItemDiffUtil diffing submitted lists. Each
 * holder is created with the shared listener and the delete-button flag fixed in the constructor.
 */
package co.obdedex.pinto.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.obdedex.pinto.databinding.ViewHolderSearchHistoryItemBinding
import co.obdedex.pinto.ui.search.adapter.viewholder.SearchHistoryViewHolder
import co.obdedex.pinto.ui.search.model.UiHistorySearchItem
import co.obdedex.pinto.ui.search.model.UiHistorySearchItemDiffUtil

/**
 * isHaveDeleteButton applies to every row and is passed only when a holder is created. Changing it
 * therefore needs a new adapter.
 */
class SearchHistoryAdapter(
    private val searchHistoryListener: SearchHistoryListener,
    private val isHaveDeleteButton: Boolean
) : ListAdapter<UiHistorySearchItem, SearchHistoryViewHolder>(
    UiHistorySearchItemDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        return SearchHistoryViewHolder(
            ViewHolderSearchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            isHaveDeleteButton,
            searchHistoryListener
        )
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        val getItem = getItem(position)
        holder.setResource(getItem)
    }

    /**
     * Two callbacks, one for choosing a history entry and one for deleting it. Both receive the
     * row's item.
     */
    interface SearchHistoryListener {
        fun onItemSearchHistoryClick(item: UiHistorySearchItem)
        fun onDeleteItemSearchHistoryClick(item: UiHistorySearchItem)
    }
}
