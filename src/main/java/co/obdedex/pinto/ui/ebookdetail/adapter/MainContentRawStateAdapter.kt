/*
 * Shows the raw content-state section of the ebook detail screen, binding ContentRawState items
 * into content-state rows and UiBlankModel items into blank rows for loading and empty states. The
 * see-more flag kept here is pushed onto each content-state holder before it is filled, so each
 * row is drawn with it. Taps on see-more go out through the optional listener, which may be null.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.pinto.databinding.ViewHolderBlankItemBinding
import co.obdedex.pinto.databinding.ViewHolderEbookDetailContentrawstateBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.BlankViewHolder
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.EbookDetailContentRawStateViewHolder
import co.obdedex.pinto.view.model.UiBlankModel

/**
 * Main content raw state
 */
class MainContentRawStateAdapter(val listener: MainContentRawStateAdapterListener? = null) : BaseAdapter() {

    fun interface MainContentRawStateAdapterListener {
        fun onClickedSeeMore(value: Boolean)
    }

    /**
     * Expanded state applied at bind time. Changing it through setCurrentIsSeeMore does not touch
     * rows already on screen; they pick up the new value only when rebound.
     */
    var isSeeMore = false
    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding =
            ViewHolderEbookDetailContentrawstateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EbookDetailContentRawStateViewHolder(binding, listener)
    }

    fun setCurrentIsSeeMore(value: Boolean) {
        this.isSeeMore = value
    }

    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlankViewHolder(binding)
    }

    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlankViewHolder(binding)
    }

    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        // bind the item
        if (holder is EbookDetailContentRawStateViewHolder) {
            // Must come before fillData so that fillData sees the current flag.
            holder.setIsSeeMore(isSeeMore)
            val tmpModel = getItem(position) as UiBaseItemModel.Data<*>
            val data = tmpModel.data as ContentRawState
            holder.fillData(data, position)
        } else {
            // Every other holder is taken as a BlankViewHolder, and its item must be a Data
            // wrapper around UiBlankModel, otherwise the cast throws ClassCastException.
            val bvh = holder as BlankViewHolder
            val tmpModel = getItem(position) as UiBaseItemModel.Data<*>
            val data = tmpModel.data as UiBlankModel
            bvh.fillData(data, position)
        }
    }
}
