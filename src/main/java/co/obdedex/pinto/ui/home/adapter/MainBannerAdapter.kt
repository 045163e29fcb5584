package co.obdedex.pinto.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewHolderMainBannerBinding
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewholder.MainBannerViewHolder

/**
 * The items of a main-banner row; a click reports the item and its position.
 */
class MainBannerAdapter(
    private val adapterListener: MainBannerAdapterListener
) : ListAdapter<UiHomeFeedItem, MainBannerViewHolder>(UiHomeFeedItemDiffUtil()) {

    interface MainBannerAdapterListener {
        fun onClickedMainBannerItem(item: UiHomeFeedItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainBannerViewHolder {
        val binding = ViewHolderMainBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainBannerViewHolder(binding, adapterListener)
    }

    /**
     * This adapter keeps no holders and has no timer controls. HomeAdapter's timer calls skip
     * main-banner rows.
     */
    override fun onBindViewHolder(holder: MainBannerViewHolder, position: Int) {
        holder.setResource(getItem(position), position)
    }
}

/**
 * Feed items are the same when their ids are; their contents when they are equal.
 */
class UiHomeFeedItemDiffUtil : DiffUtil.ItemCallback<UiHomeFeedItem>() {
    /**
     * Items match only when fully equal. An edited item counts as removed plus inserted, not as
     * changed in place, so areContentsTheSame always holds for matched items.
     */
    override fun areItemsTheSame(oldItem: UiHomeFeedItem, newItem: UiHomeFeedItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: UiHomeFeedItem, newItem: UiHomeFeedItem): Boolean =
        oldItem == newItem
}
