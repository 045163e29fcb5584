/*
 * Binds UiSuggestSearchItem entries to holders inflated from their binding. The one listener
 * passed in is handed to every holder, which reports the tapped item through
 * onItemSearchSuggestClick. The caller replaces suggestions with submitList, and the diff below
 * decides which rows move, change or are rebound.
 */
package co.obdedex.pinto.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewHolderSearchSuggestionItemBinding
import co.obdedex.pinto.ui.search.adapter.viewholder.SearchSuggestionViewHolder
import co.obdedex.pinto.ui.search.model.UiSuggestSearchItem

/**
 * The suggestions for the text typed so far; a tap reports the suggestion.
 */
class SearchSuggestionAdapter(
    private val listener: SearchSuggestionListener
) : ListAdapter<UiSuggestSearchItem, SearchSuggestionViewHolder>(UiSuggestSearchItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionViewHolder {
        return SearchSuggestionViewHolder(
            ViewHolderSearchSuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    /**
     * getItem reads the list currently submitted, so the holder always shows the item at this
     * position after the latest diff.
     */
    override fun onBindViewHolder(holder: SearchSuggestionViewHolder, position: Int) {
        holder.setResource(getItem(position))
    }

    interface SearchSuggestionListener {
        fun onItemSearchSuggestClick(item: UiSuggestSearchItem)
    }
}

private class UiSuggestSearchItemDiffUtil : DiffUtil.ItemCallback<UiSuggestSearchItem>() {
    /**
     * Identity is text plus type. The same content under two types stays as two rows, and a change
     * in any other field only rebinds.
     */
    override fun areItemsTheSame(oldItem: UiSuggestSearchItem, newItem: UiSuggestSearchItem): Boolean =
        oldItem.content == newItem.content && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: UiSuggestSearchItem, newItem: UiSuggestSearchItem): Boolean =
        oldItem == newItem
}
