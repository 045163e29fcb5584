/*
 * Shows a home-feed item's search-link title as a tag and reports taps to the adapter listener
 * with the item and its bind-time position.
 */
package co.obdedex.pinto.ui.home.viewholder

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.pinto.databinding.ViewHolderTagCloudBinding
import co.obdedex.pinto.ui.home.adapter.TagCloudAdapter
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem

class TagCloudViewHolder(
    val binding: ViewHolderTagCloudBinding,
    val listener: TagCloudAdapter.TagCloudAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    fun setResource(data: UiHomeFeedItem, position: Int) {
        setListener(data, position)
        fillData(data)
    }

    private fun setListener(data: UiHomeFeedItem, position: Int) {
        binding.root.setOnClickListener {
            listener.onClickedTagCloudItem(data, position)
        }
    }

    private fun fillData(data: UiHomeFeedItem?) {
        // When onSearchLink is absent this sets null, which leaves the tag blank.
        binding.tvTag.text = data?.onSearchLink?.title
    }
}
