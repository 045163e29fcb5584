/*
 * Shows the tags of a tag-cloud row. Each item gets a TagCloudViewHolder holding the listener, and
 * binding passes the item and its position so a tap can report both.
 */
package co.obdedex.pinto.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewHolderTagCloudBinding
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewholder.TagCloudViewHolder

/**
 * The items of a TagCloud row; a click reports the item and its position.
 */
class TagCloudAdapter(
    private val adapterListener: TagCloudAdapterListener
) : ListAdapter<UiHomeFeedItem, TagCloudViewHolder>(UiHomeFeedItemDiffUtil()) {

    interface TagCloudAdapterListener {
        fun onClickedTagCloudItem(item: UiHomeFeedItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagCloudViewHolder {
        val binding = ViewHolderTagCloudBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagCloudViewHolder(binding, adapterListener)
    }

    /**
     * Unlike the banner, cover and ranking adapters, this one keeps no set of bound holders and
     * has no timer methods.
     */
    override fun onBindViewHolder(holder: TagCloudViewHolder, position: Int) {
        holder.setResource(getItem(position), position)
    }
}
