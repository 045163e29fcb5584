/*
 * Binds a product set footer row to a user's profile image and display name, and reports taps on
 * the image. The tap listener is attached once, when the holder is created, and reads the item
 * stored by the latest fillData call. A recycled holder therefore always reports the user it
 * currently shows.
 */
package co.obdedex.pinto.ui.productset.adapter.viewholder

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.loadImageProfile
import co.obdedex.core.extension.setDebounceOnClickListener
import co.obdedex.pinto.databinding.ViewHolderProductSetFooterBinding
import co.obdedex.pinto.ui.productset.adapter.ProductSetFooterAdapter
import co.obdedex.pinto.ui.productset.model.UiProductSetFooter

class ProductSetFooterViewHolder(
    val binding: ViewHolderProductSetFooterBinding,
    val listener: ProductSetFooterAdapter.ProductSetItemAdapterListener
) : ItemViewHolder<UiProductSetFooter>(binding.root) {
    /**
     * Written by fillData and read by the click listener; null until the first bind.
     */
    private var mData: UiProductSetFooter? = null

    init {
        binding.imvProfile.setDebounceOnClickListener {
            // If nothing has been bound yet, an empty string is sent as the user id.
            listener.onClickedUserProfile(mData?.userId ?: "")
        }
    }

    override fun fillData(data: UiProductSetFooter?, position: Int) {
        mData = data
        // A null model passes null on to the image loader and clears the name text.
        binding.imvProfile.loadImageProfile(data?.userProfile)
        binding.tvDisplayName.text = data?.displayName
    }
}
