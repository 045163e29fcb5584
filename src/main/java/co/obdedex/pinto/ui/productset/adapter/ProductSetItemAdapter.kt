/*
 * Lists the ebooks of a product set, with separate rows for loading and for an empty result. Each
 * row kind that BaseAdapter asks for is built here. Ebook rows get a ProductSetItemViewHolder
 * sharing this adapter's listener, loading rows a placeholder, and empty results a shared
 * empty-state holder. onBindVH then gives each holder what it needs: the item model, null, or an
 * icon and label pair. Taps on ebooks and wishlist actions go out through the listener as ebook
 * ids.
 */
package co.obdedex.pinto.ui.productset.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBinding
import co.obdedex.pinto.databinding.ViewHolderExploreEbookItemBinding
import co.obdedex.pinto.databinding.ViewHolderProductSetItemLoadingBinding
import co.obdedex.pinto.ui.base.EmptyStateViewHolder
import co.obdedex.pinto.ui.productset.adapter.viewholder.ProductSetItemLoadingViewHolder
import co.obdedex.pinto.ui.productset.adapter.viewholder.ProductSetItemViewHolder
import co.obdedex.pinto.ui.productset.model.UiProductSetItem
import core.R

class ProductSetItemAdapter(
    private val listener: ProductSetItemAdapterListener
) : BaseAdapter() {
    /**
     * Implemented by the screen hosting the list; each method receives the ebook id of the tapped
     * row.
     */
    interface ProductSetItemAdapterListener {
        fun onClickEbook(ebookId: String)
        fun onClickAddWishlist(ebookId: String)
        fun onClickRemoveWishlist(ebookId: String)
    }

    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderExploreEbookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductSetItemViewHolder(binding, listener)
    }

    /**
     * Loading rows use a layout of their own rather than the ebook item layout.
     */
    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderProductSetItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductSetItemLoadingViewHolder(binding)
    }

    /**
     * The empty-state holder is the shared base-UI one; its icon and label are supplied at bind
     * time.
     */
    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderEmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyStateViewHolder(binding)
    }

    /**
     * Dispatches on holder type through an if/else-if chain, so a holder matching none of the
     * three kinds is left unbound.
     */
    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        if (holder is ProductSetItemViewHolder) {
            holder as ProductSetItemViewHolder
            // Assumes item positions hold Data wrapping a UiProductSetItem; anything else throws
            // ClassCastException.
            val item = getItem(position) as UiBaseItemModel.Data<*>
            holder.fillData(item.data as UiProductSetItem, position)
        } else if (holder is ProductSetItemLoadingViewHolder) {
            holder as ProductSetItemLoadingViewHolder
            // Loading rows carry no data, so null is bound.
            holder.fillData(null, position)
        } else if (holder is EmptyStateViewHolder) {
            holder as EmptyStateViewHolder
            // Empty state: icon drawable and label string resources
            holder.fillData(Pair(R.drawable.icon_explore_ebook_empty, R.string.product_set_detail_empty_label), position)
        }
    }
}
