/*
 * Binds the row that offers to clear all search history. The item's isHide flag shows or hides the
 * clear-all text and button together, and taps on the text are reported to the adapter's listener.
 * setResource is meant to run on every bind, so the row always matches the current item.
 */
package co.obdedex.pinto.ui.search.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderSearchClearAllHistoryBinding
import co.obdedex.pinto.ui.search.adapter.ClearAllHistoryAdapter
import co.obdedex.pinto.ui.search.model.UiClearAllSearchHistories

class ClearAllHistoryViewHolder(
    val binding: ViewHolderSearchClearAllHistoryBinding,
    val listener: ClearAllHistoryAdapter.ClearAllHistoryListener
) : RecyclerView.ViewHolder(binding.root) {

    fun setResource(item: UiClearAllSearchHistories) {
        setOnClickListener()
        fillIsHideTextClearAllHistories(item)
    }

    private fun fillIsHideTextClearAllHistories(item: UiClearAllSearchHistories) {
        with(binding) {
            // Both views are set in each branch because a recycled holder keeps the visibility
            // from its previous bind.
            if (item.isHide) {
                tvClearAll.goneView()
                btnClearAll.goneView()
            } else {
                tvClearAll.visibleView()
                btnClearAll.visibleView()
            }
        }
    }

    private fun setOnClickListener() {
        binding.tvClearAll.setOnClickListener {
            listener.onClearAllHistoryClick()
        }
    }
}
