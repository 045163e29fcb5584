/*
 * Shows the footer of a product set screen in a list, using the base adapter's three row kinds.
 * Default rows get a ProductSetFooterViewHolder that shows a profile and reports profile taps
 * through the listener given to this adapter. Loading and empty-state rows both get a
 * BlankViewHolder. onBindVH checks which holder it has and feeds it either the footer model or a
 * fresh blank model.
 */
package co.obdedex.pinto.ui.productset.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderBlankItemBinding
import co.obdedex.pinto.databinding.ViewHolderProductSetFooterBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.BlankViewHolder
import co.obdedex.pinto.ui.productset.adapter.viewholder.ProductSetFooterViewHolder
import co.obdedex.pinto.ui.productset.model.UiProductSetFooter
import co.obdedex.pinto.view.model.UiBlankModel

class ProductSetFooterAdapter(
    val listener: ProductSetItemAdapterListener
) : BaseAdapter() {
    /**
     * Callback for taps on the footer's profile image; the footer view holder calls it with the
     * user id of the item it holds.
     */
    interface ProductSetItemAdapterListener {
        fun onClickedUserProfile(userId: String)
    }

    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderProductSetFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductSetFooterViewHolder(binding, listener)
    }

    /**
     * Loading and empty states share one blank layout, so the footer shows nothing until its data
     * arrives.
     */
    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlankViewHolder(binding)
    }

    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlankViewHolder(binding)
    }

    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        if (holder is ProductSetFooterViewHolder) {
            holder as ProductSetFooterViewHolder
            // Assumes a footer holder only sits at positions holding Data that wraps a
            // UiProductSetFooter; any other item type throws ClassCastException here.
            val item = getItem(position) as UiBaseItemModel.Data<*>
            holder.fillData(item.data as UiProductSetFooter, position)
        } else {
            // This adapter creates only footer and blank holders, so every non-footer holder is
            // cast to BlankViewHolder.
            holder as BlankViewHolder
            holder.fillData(UiBlankModel(), position)
        }
    }
}
