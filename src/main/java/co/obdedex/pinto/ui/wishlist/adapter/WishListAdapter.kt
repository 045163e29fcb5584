/*
 * Binds wishlist items to rows through a RecyclerView ListAdapter, which diffs each submitted list
 * with UIMyWishlistDiffUtil so that only changed rows are rebound. Every view holder receives the
 * adapter's single listener, and binding only passes the item at that position to setResource.
 */
package co.obdedex.pinto.ui.wishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.obdedex.pinto.databinding.ViewHolderWishListItemBinding
import co.obdedex.pinto.ui.wishlist.adapter.viewholder.WishListItemViewHolder
import co.obdedex.pinto.ui.wishlist.model.UIMyWishlistDiffUtil
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

class WishListAdapter(val listener: WishListListener) :
        ListAdapter<UiMyWishlistItem, WishListItemViewHolder>(UIMyWishlistDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListItemViewHolder {
        // Passing the parent with attachToParent set to false gives the row its layout params and
        // leaves attaching the view to RecyclerView.
        val binding = ViewHolderWishListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishListItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: WishListItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.setResource(item)
    }

    // Stable ids are always enabled, whatever value is passed.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    interface WishListListener {
        fun onClickOption(item: UiMyWishlistItem)
        fun onClickItem(item: UiMyWishlistItem)
        fun onCheckItem(item: UiMyWishlistItem)
        fun onClickAddToCart(item: UiMyWishlistItem)
    }
}
