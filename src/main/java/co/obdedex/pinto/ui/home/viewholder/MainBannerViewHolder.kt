/*
 * Binds one home-feed item to a rounded banner image and forwards taps to the adapter listener.
 * setResource first installs a click listener that captures the item and its bind-time position,
 * then fillData picks one banner image from the item's variants and loads it with corner radius 8
 * and a placeholder drawable.
 */
package co.obdedex.pinto.ui.home.viewholder

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode
import co.obdedex.pinto.databinding.ViewHolderMainBannerBinding
import co.obdedex.pinto.ui.home.adapter.MainBannerAdapter
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem

import core.R

class MainBannerViewHolder(
    val binding: ViewHolderMainBannerBinding,
    val listener: MainBannerAdapter.MainBannerAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the item from the latest bind; fillData overwrites it each time.
     */
    private var mData: UiHomeFeedItem? = null

    fun setResource(data: UiHomeFeedItem, position: Int) {
        setListener(data, position)
        fillData(data)
    }

    private fun setListener(data: UiHomeFeedItem, position: Int) {
        // Replaced on every bind, so a recycled holder reports its newest item and position.
        binding.root.setOnClickListener {
            listener.onClickedMainBannerItem(data, position)
        }
    }

    private fun fillData(data: UiHomeFeedItem?) {
        mData = data

        // Variants are checked in a fixed order (static, link, ebook, feed, search link, user),
        // and the first non-null one wins. An item with both onStatic and onUser shows the static
        // image. With no variant set, the empty string is passed. The static and link images are
        // passed as they are, while the other four become empty strings when absent.
        var imgBanner: Any? = ""
        if (data?.onStatic != null) {
            imgBanner = data.onStatic?.bannerImage
        } else if (data?.onLink != null) {
            imgBanner = data.onLink?.bannerImage
        } else if (data?.onEbook != null) {
            imgBanner = data.onEbook?.bannerImageUrl.orEmpty()
        } else if (data?.onFeed != null) {
            imgBanner = data.onFeed?.bannerImage.orEmpty()
        } else if (data?.onSearchLink != null) {
            imgBanner = data.onSearchLink?.bannerImage.orEmpty()
        } else if (data?.onUser != null) {
            imgBanner = data.onUser?.coverImage.orEmpty()
        }

        binding.imgMainBanner.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
            imgBanner,
            8,
            R.drawable.placeholder_banner
        )
    }
}
