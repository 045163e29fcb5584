package co.obdedex.pinto.ui.search.model

import androidx.recyclerview.widget.DiffUtil

/**
 * History entries are the same when their ids are; their contents when they are equal.
 */
class UiHistorySearchItemDiffUtil : DiffUtil.ItemCallback<UiHistorySearchItem>() {
    /**
     * Matching on id keeps two history entries with the same text as separate rows.
     */
    override fun areItemsTheSame(oldItem: UiHistorySearchItem, newItem: UiHistorySearchItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UiHistorySearchItem, newItem: UiHistorySearchItem): Boolean =
        oldItem == newItem
}
