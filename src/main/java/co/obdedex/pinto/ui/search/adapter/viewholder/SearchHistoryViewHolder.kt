/*
 * Binds one search history row in one of two layouts, chosen for each holder by
 * isHaveDeleteButton. With a delete button, tvContent is shown; without one, tvContent2 is shown
 * instead. Both text views get the same content and the same click handling, so whichever one is
 * visible reports the item to the listener.
 */
package co.obdedex.pinto.ui.search.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderSearchHistoryItemBinding
import co.obdedex.pinto.ui.search.adapter.SearchHistoryAdapter
import co.obdedex.pinto.ui.search.model.UiHistorySearchItem

class SearchHistoryViewHolder(
    val binding: ViewHolderSearchHistoryItemBinding,
    val isHaveDeleteButton: Boolean,
    val listener: SearchHistoryAdapter.SearchHistoryListener
) : RecyclerView.ViewHolder(binding.root) {

    fun setResource(item: UiHistorySearchItem) {
        setOnClickListener(item)
        binding.tvContent.text = item.content
        binding.tvContent2.text = item.content
        if (isHaveDeleteButton) {
            binding.btnDelete.visibleView()
            binding.tvContent.visibleView()
            binding.tvContent2.goneView()
        } else {
            binding.btnDelete.goneView()
            binding.tvContent.goneView()
            binding.tvContent2.visibleView()
        }
    }

    private fun setOnClickListener(item: UiHistorySearchItem) {
        binding.tvContent.setOnClickListener {
            listener.onItemSearchHistoryClick(item)
        }
        binding.tvContent2.setOnClickListener {
            listener.onItemSearchHistoryClick(item)
        }

        // Delete taps go to a separate callback with the same item, so the listener can tell
        // removing an entry apart from choosing it.
        binding.btnDelete.setOnClickListener {
            listener.onDeleteItemSearchHistoryClick(item)
        }
    }

}
