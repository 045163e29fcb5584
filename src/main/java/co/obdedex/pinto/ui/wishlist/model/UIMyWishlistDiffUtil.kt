package co.obdedex.pinto.ui.wishlist.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Wishlist rows are the same when their ebook ids are; their contents when they are equal.
 */
class UIMyWishlistDiffUtil : DiffUtil.ItemCallback<UiMyWishlistItem>() {
    /**
     * Rows are matched by ebookId alone, so a changed title or price on the same ebook updates
     * that row in place instead of replacing it.
     */
    override fun areItemsTheSame(oldItem: UiMyWishlistItem, newItem: UiMyWishlistItem): Boolean =
        oldItem.ebookId == newItem.ebookId

    /**
     * The row is redrawn only when equals reports a difference, so the fields equals compares
     * decide what redraws.
     */
    override fun areContentsTheSame(oldItem: UiMyWishlistItem, newItem: UiMyWishlistItem): Boolean =
        oldItem == newItem
}
