/*
 * Binds UiClearAllSearchHistories items to holders inflated from their binding. The listener given
 * at construction goes to every holder it creates, and the holder reports taps through
 * onClearAllHistoryClick. List changes arrive through submitList and are diffed by the callback
 * below, so submitting an empty list removes the row.
 */
package co.obdedex.pinto.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewHolderSearchClearAllHistoryBinding
import co.obdedex.pinto.ui.search.adapter.viewholder.ClearAllHistoryViewHolder
import co.obdedex.pinto.ui.search.model.UiClearAllSearchHistories

/**
 * The single "clear all" row under the search history; hidden when there is no history.
 */
class ClearAllHistoryAdapter(
    private val listener: ClearAllHistoryListener
) : ListAdapter<UiClearAllSearchHistories, ClearAllHistoryViewHolder>(UiClearAllSearchHistoriesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClearAllHistoryViewHolder {
        return ClearAllHistoryViewHolder(
            ViewHolderSearchClearAllHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: ClearAllHistoryViewHolder, position: Int) {
        holder.setResource(getItem(position))
    }

    /**
     * Implemented by the screen that owns the history, which decides what clearing means.
     */
    interface ClearAllHistoryListener {
        fun onClearAllHistoryClick()
    }
}

private class UiClearAllSearchHistoriesDiffUtil : DiffUtil.ItemCallback<UiClearAllSearchHistories>() {
    /**
     * Any old item counts as the same as any new one. A new model therefore rebinds the existing
     * row in place when its contents differ, rather than removing and inserting it.
     */
    override fun areItemsTheSame(oldItem: UiClearAllSearchHistories, newItem: UiClearAllSearchHistories): Boolean = true

    override fun areContentsTheSame(oldItem: UiClearAllSearchHistories, newItem: UiClearAllSearchHistories): Boolean =
        oldItem == newItem
}
